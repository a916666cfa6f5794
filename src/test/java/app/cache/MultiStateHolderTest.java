/*
 * Exercises MultiStateHolder under Robolectric, where each constructor gives the holder a
 * different role. The roles are a menu handler chain, a linked node list, location lookup,
 * lifecycle dispatch, ending an animator, drawable transcoding, image type detection and decoding,
 * cache file writing, row text, widget measuring, view model reuse, a tag query, builders, sorted
 * insertion and video callbacks. Each test builds its own holder through the constructor for that
 * role. It then checks what that role exposes through getFirst, getSecond, getThird and the role's
 * methods.
 */
package app.cache;

import static android.location.LocationManager.GPS_PROVIDER;
import static androidx.lifecycle.Lifecycle.Event.*;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.PNG_A;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.s0_2;
import binary.FileResource;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.google.android.gms.internal.ads.qd0;
import com.google.android.gms.internal.ads.qf_2;
import db.Database;
import delivery.DeliveryPriority;
import extras.EmptyExtras;
import fragment.MenuHandler;
import imaging.IncompleteWriteException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import nodes.LinkedNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import reflection.ClassReference;
import solver.Row;
import solver.Variable;
import storage.DiskStorage;
import transcode.Transcoder;
import videoads.LifecycleCallbacksWrapper;
import widgets.Widget;
import widgets.WidgetContainer;

@RunWith(RobolectricTestRunner.class)
public class MultiStateHolderTest {
    /**
     * The Robolectric application, used for system services, resources, the cache directory and
     * the database.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void m1FirstHandlerWins() {
        // The handler list is reached through getSecond and filled after construction, so
        // isMenuItemHandled must read the list at call time.
        MultiStateHolder menu = new MultiStateHolder((Runnable) null);
        @SuppressWarnings("unchecked") List<Object> handlers = (List<Object>) menu.getSecond();
        int[] asked = {0};
        // This handler answers false on its first ask, since 0 > 0 is false, and true from then
        // on, because asked is incremented after the comparison.
        handlers.add(new MenuHandler(() -> asked[0]++ > 0));
        assertFalse(menu.isMenuItemHandled());
        handlers.add(new MenuHandler(() -> true));
        // Reaching this handler fails the test, so the second check must stop at the first handler
        // that answers true.
        handlers.add(new MenuHandler(() -> { throw new AssertionError("asked after one handled"); }));
        assertTrue(menu.isMenuItemHandled());
    }

    @Test
    public void m2NodesRelinked() {
        MultiStateHolder list = new MultiStateHolder();
        LinkedNode a = new LinkedNode(), b = new LinkedNode(), c = new LinkedNode();
        // appendNode inserts at the head: after a, b and c the order is c, b, a. Adding a again
        // moves it to the head, giving a, c, b. getSecond is the head and getThird is the tail.
        list.appendNode(a);
        list.appendNode(b);
        list.appendNode(c);
        list.appendNode(a); // a -> c -> b
        assertSame(a, list.getSecond());
        assertSame(b, list.getThird());
        assertSame(a, c.getPrevious());
        assertSame(c, b.getPrevious());
        list.removeNode(b); // a -> c
        // Removing the tail b moves the tail back to c, and c loses its next link.
        assertSame(c, list.getThird());
        assertNull(c.getNext());
        list.removeNode(a);
        // With a gone, c is the head as well and has no previous link.
        assertSame(c, list.getSecond());
        assertNull(c.getPrevious());
    }

    @Test
    public void m3LastLocationFromEnabledProvider() {
        // Robolectric's shadow LocationManager lets the test set a provider's enabled state and
        // its last fix directly.
        LocationManager manager = (LocationManager) context.getSystemService(Application.LOCATION_SERVICE);
        Location fix = new Location(GPS_PROVIDER);
        fix.setLatitude(1.5);
        shadowOf(manager).setProviderEnabled(GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(GPS_PROVIDER, fix);
        MultiStateHolder twilight = new MultiStateHolder(context, manager);
        // The fix comes back while GPS is enabled, seen through its latitude of 1.5.
        assertEquals(1.5, twilight.findLastLocation(GPS_PROVIDER).getLatitude(), 0);
        shadowOf(manager).setProviderEnabled(GPS_PROVIDER, false);
        // Once the provider is disabled the same lookup returns null, even though a last fix is
        // still stored.
        assertNull(twilight.findLastLocation(GPS_PROVIDER));
    }

    @Test
    public void m5EventRunOnce() {
        // Any call on this owner throws. So the dispatcher must deliver events through its own
        // registry, reached through getFirst, without asking the owner for its lifecycle.
        LifecycleOwner owner = () -> { throw new UnsupportedOperationException(); };
        MultiStateHolder dispatcher = new MultiStateHolder(owner);
        List<Lifecycle.Event> seen = new ArrayList<>();
        ((LifecycleRegistry) dispatcher.getFirst()).addObserver((LifecycleEventObserver) (source, event) -> seen.add(event));
        dispatcher.scheduleLifecycleEvent(ON_CREATE);
        dispatcher.scheduleLifecycleEvent(ON_START); // runs ON_CREATE now, queues ON_START first
        // Idling the main looper runs the queued work, and the observer must then see ON_CREATE
        // and ON_START once each, in that order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(ON_CREATE, ON_START), seen);
    }

    @Test
    public void m6RunningAnimatorEnded() {
        // A ten-second run is still going when endAnimator is called.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10_000);
        animator.start();
        new MultiStateHolder(animator, null, null, 5, 0).endAnimator();
        assertFalse(animator.isRunning());
        // Ending jumps to the final value, so the float animation reads 1 and is no longer
        // running.
        assertEquals(1f, (float) animator.getAnimatedValue(), 0f);
    }

    @Test
    public void m7DrawablesRoutedByKind() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // bitmaps returns its input and animated returns a fixed resource, so each result shows
        // which path a drawable took.
        Transcoder bitmaps = (in, o) -> in, animated = (in, o) -> new SimpleResource<>("animated");
        MultiStateHolder transcoder = new MultiStateHolder(new BitmapPoolAdapter(), bitmaps, animated, 6, 0);
        Options options = new Options();
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // A BitmapDrawable reaches the bitmaps transcoder as a resource holding its bitmap, so the
        // very same bitmap comes back.
        assertSame(bitmap, transcoder.transformDrawable(new SimpleResource<>(drawable), options).get());
        assertEquals("animated", transcoder.transformDrawable(new SimpleResource<>(new AnimationDrawable()), options).get());
        // A plain color drawable matches neither path and yields null.
        assertNull(transcoder.transformDrawable(new SimpleResource<>(new ColorDrawable(0)), options));
    }

    @Test
    public void m8PngTypeAndDecode() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 3 by 2 ARGB bitmap compressed to PNG. Every source below should detect PNG with alpha
        // and decode to a width of 3.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] png = out.toByteArray();
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        LruArrayPool pool = new LruArrayPool();

        // The first source is the PNG bytes wrapped in a ByteBuffer.
        MultiStateHolder buffer = new MultiStateHolder(ByteBuffer.wrap(png), parsers, null, 16, 0);
        assertEquals(PNG_A, buffer.detectImageType());
        assertEquals(3, buffer.decodeBitmap(new BitmapFactory.Options()).getWidth());

        MultiStateHolder stream = new MultiStateHolder(pool, ExceptionPassthroughInputStream.obtain(new ByteArrayInputStream(png)), parsers);
        assertEquals(PNG_A, stream.detectImageType());
        // Detecting twice and then decoding checks that detection does not use up the stream.
        assertEquals(PNG_A, stream.detectImageType());
        assertEquals(3, stream.decodeBitmap(new BitmapFactory.Options()).getWidth());

        File file = new File(context.getCacheDir(), "tiny.png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(png);
        }
        // The descriptor is opened read-only on a file holding the same bytes. Again, detection is
        // asked for twice before decoding.
        MultiStateHolder descriptor = new MultiStateHolder(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), parsers, pool);
        assertEquals(PNG_A, descriptor.detectImageType());
        assertEquals(PNG_A, descriptor.detectImageType());
        assertNotNull(descriptor.decodeBitmap(new BitmapFactory.Options()));
    }

    @Test
    public void m9WriteMoveAndShortWrite() throws Exception {
        File temp = new File(context.getCacheDir(), "entry.tmp");
        // The holder writes into temp, then moves the entry for key into the DiskStorage
        // directory.
        MultiStateHolder inserter = new MultiStateHolder("key", temp, new DiskStorage(context.getCacheDir()), 9, 0);
        inserter.writeToFile(os -> os.write(new byte[] {1, 2, 3}));
        // copyToCacheFile returns the cached file with the three written bytes, and no temp file
        // is left behind.
        FileResource cached = inserter.copyToCacheFile();
        assertArrayEquals(new byte[] {1, 2, 3}, cached.read());
        assertFalse(temp.exists());
        // The writer writes and flushes 100 bytes, then cuts the file to 96 underneath the stream.
        // This makes the number of bytes written differ from the file length.
        IncompleteWriteException e = assertThrows(IncompleteWriteException.class, () -> inserter.writeToFile(os -> {
            os.write(new byte[100]);
            os.flush();
            try (RandomAccessFile f = new RandomAccessFile(temp, "rw")) {
                f.setLength(96);
            }
        }));
        // Expected is the count the writer wrote, and actual is the length found on disk.
        assertEquals(100, e.getExpected());
        assertEquals(96, e.getActual());
    }

    @Test
    public void m10RowText() {
        // A row without a variable prints empty brackets followed by null.
        MultiStateHolder row = new MultiStateHolder(new Row(), new Row());
        assertEquals("[ ] null", row.toString());
        Variable x = new Variable("x");
        // Only the last of the nine strengths is set, so eight zeros come before 2.0 in the text.
        x.getStrengths()[8] = 2f;
        row.setFirst(x);
        assertEquals("[ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 2.0 ] x", row.toString());
    }

    @Test
    public void m11Widgets() {
        WidgetContainer root = new WidgetContainer();
        Widget wide = new Widget(), fixed = new Widget(), tall = new Widget();
        wide.setDimensionBehaviors(new int[] {3, 0});
        tall.setDimensionBehaviors(new int[] {0, 3});
        root.getChildren().addAll(Arrays.asList(wide, fixed, tall));
        MultiStateHolder measurer = new MultiStateHolder(root);
        // Collecting twice must not add widgets again. Only wide and tall, which each match
        // constraint along one axis, are listed, once each, and the graph is marked invalidated.
        measurer.collectWrapWidgets(root);
        measurer.collectWrapWidgets(root);
        assertEquals(Arrays.asList(wide, tall), measurer.getFirst());
        assertTrue(root.getGraph().getInvalidated());

        // A negative minimum height is expected back as 0. minWidth 120 is kept, yet the width
        // ends at the 100 passed in.
        root.setMinWidth(120);
        root.setMinHeight(-5);
        measurer.applyWidgetBounds(root, 2, 100, 50);
        assertEquals(100, root.getWidth());
        assertEquals(120, root.getMinWidth());
        assertEquals(0, root.getMinHeight());
        // tall matches constraint vertically, so it takes the height of 50 passed to
        // applyWidgetBounds.
        assertEquals(50, tall.getHeight());

        Widget child = new Widget();
        child.setDimensionBehaviors(new int[] {3, 3});
        child.setDimensionRatio(2f);
        // child matches constraint in both directions, with ratio 2 and horizontal default 4.
        child.setMatchConstraintDefaults(new int[] {4, 0});
        int[] asked = new int[2];
        assertTrue(measurer.measureChild(1, child, (w, m) -> {
            asked[0] = m.getHorizontalBehavior();
            asked[1] = m.getVerticalBehavior();
            m.setMeasuredWidth(40);
            m.setMeasuredHeight(20);
            m.setMeasuredHasBaseline(true);
            m.setNeedsSolverPass(true);
        }));
        // The callback should see horizontal behaviour 1 and vertical behaviour 3, and
        // measureChild should return true.
        assertArrayEquals(new int[] {1, 3}, asked);
        assertEquals(20, child.getHeight());
        // Only the measured height of 20 is expected on the child; the reported baseline is not
        // kept.
        assertFalse(child.getHasBaseline());
    }

    static class Named extends o0_2 {
        /**
         * Set by onCleared, so a test can see that this model was cleared.
         */
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    /**
     * A second model class, so the same key can be reused with a different type.
     */
    static class Other extends o0_2 {}

    @Test
    public void m12ModelReusedOrReplaced() {
        s0_2 store = new s0_2();
        List<Object> keys = new ArrayList<>();
        // The factory records the key it finds in the extras under qf_2.L, then builds the
        // requested class.
        q0_2 factory = (cls, extras) -> {
            keys.add(extras.getMap().get(qf_2.L));
            return cls == Named.class ? new Named() : new Other();
        };
        MultiStateHolder provider = new MultiStateHolder(store, factory, EmptyExtras.instance);
        Named named = (Named) provider.getOrCreateViewModel(new ClassReference(Named.class), "k");
        // The same class under the same key returns the stored instance without calling the
        // factory.
        assertSame(named, provider.getOrCreateViewModel(new ClassReference(Named.class), "k"));
        o0_2 other = provider.getOrCreateViewModel(new ClassReference(Other.class), "k");
        // A different class under k replaces the stored model in the store's map and clears the
        // old one. The factory ran twice in total, both times with k.
        assertSame(other, store.a.get("k"));
        assertTrue(named.cleared);
        assertEquals(Arrays.asList("k", "k"), keys);
    }

    @Test
    public void m13TagsOfWorkId() {
        Database db = new Database(context, null);
        // Three tag rows: two for w1 and one for w2.
        db.getWritableDatabase().execSQL("INSERT INTO worktag VALUES (?, ?), (?, ?), (?, ?)",
                new Object[] {"a", "w1", "b", "w1", "c", "w2"});
        MultiStateHolder dao = new MultiStateHolder(db);
        List<String> tags = dao.queryTags("w1");
        // The result is sorted first, since the query's row order is not assumed.
        Collections.sort(tags);
        assertEquals(Arrays.asList("a", "b"), tags);
        // A null id finds no rows, and neither does an id carrying quotes and OR.
        assertTrue(dao.queryTags(null).isEmpty());
        assertTrue(dao.queryTags("w1' OR '1'='1").isEmpty());
    }

    @Test
    public void m14m15MissingPropertiesThenBuilt() {
        MultiStateHolder transport = new MultiStateHolder();
        // The message lists every missing property, in this order, in a single exception.
        assertEquals("Missing required properties: backendName priority",
                assertThrows(IllegalStateException.class, transport::build).getMessage());
        transport.setBackendName("cct");
        transport.setPriority(DeliveryPriority.HIGHEST);
        // With both set, build succeeds and keeps the given priority.
        assertSame(DeliveryPriority.HIGHEST, transport.build().getPriority());

        // After only the first value is set, the other two are reported missing together.
        MultiStateHolder config = new MultiStateHolder(24);
        config.setFirst(1L);
        assertEquals("Missing required properties: maxAllowedDelay flags",
                assertThrows(IllegalStateException.class, config::buildConfigValue).getMessage());
        config.setSecond(5L);
        config.setThird(Collections.emptySet());
        // maxAllowedDelay comes from the second value.
        assertEquals(5L, config.buildConfigValue().getMaxAllowedDelay());
    }

    @Test
    public void m16SortedTiesLast() {
        MultiStateHolder sorted = new MultiStateHolder(28);
        // insertSorted keeps entries in ascending order of the second argument and places a new
        // entry after any equal ones. So b(2) goes in first, a(1) goes before it, c(2) goes after
        // b, and d(2) goes after c.
        sorted.insertSorted("b", 2, 1);
        sorted.insertSorted("a", 1, 5);
        sorted.insertSorted("c", 2, 0.5);
        sorted.insertSorted("d", 2, 1);
        assertEquals(Arrays.asList("a", "c", "b", "d"), sorted.getFirst());
        // getThird holds the sort keys as doubles, and getSecond holds the third arguments, which
        // moved along with their entries.
        assertEquals(Arrays.asList(1.0, 2.0, 2.0, 2.0), sorted.getThird());
        assertEquals(Arrays.asList(5.0, 0.5, 1.0, 1.0), sorted.getSecond());
    }

    @Test
    public void m17CallbacksHandedOnRemoteExceptionLogged() {
        MultiStateHolder video = new MultiStateHolder(26);
        qd0 callbacks = new qd0();
        video.setThird(callbacks);
        List<LifecycleCallbacksWrapper> handed = new ArrayList<>();
        // setVideoController hands the controller a wrapper holding the callbacks that were set
        // through setThird.
        video.setVideoController(handed::add);
        assertSame(callbacks, handed.get(0).getCallbacks());
        video.setVideoController(w -> { throw new RemoteException(); });
        // A controller that throws RemoteException does not fail the call; the exception is logged
        // under the tag Ads.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).throwable instanceof RemoteException);
    }
}
