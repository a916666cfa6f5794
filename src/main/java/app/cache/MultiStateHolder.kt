/*
 * Lets one object play one of many unrelated roles: the constructor used sets kind and fills the
 * untyped slots first, second and third, and each method casts those slots to the types its role
 * needs. A method called on an instance built for another role fails with a ClassCastException or
 * a null-pointer error. The roles include an image source over a byte buffer, a stream or a file
 * descriptor that detects the header type and decodes bitmaps; a doubly linked node list with its
 * head in second and its tail in third; widget measurement and layout; and builders that check
 * required properties. It also covers a tag query, file writes checked against a byte count, and
 * three parallel sorted lists. Builder setters must run before build or buildConfigValue, and the
 * list and node methods rely on the slot layouts their constructors set.
 */
package app.cache

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.n0_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.s0_2

import adslog.AdsLog

import binary.FileResource

import bytes.ByteBufferStream
import bytes.ByteBuffers
import bytes.PassthroughStream

import cancel.CancelListener

import renteno.donRamon.chavodel8.ui.pack_list.StickerPackListActivity

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.n_2
import com.facebook.common.internal.Preconditions
import com.google.android.gms.internal.ads.qd0
import com.google.android.gms.internal.ads.qf_2
import com.google.android.gms.internal.ads.ti

import db.Database
import db.SqlQuery

import dbutil.QueryRunner

import decode.DecodeOptions
import decode.HeaderParser

import delivery.DeliveryPriority

import extras.EmptyExtras
import extras.Extras
import extras.MutableExtras

import fileerrors.ParentDirException
import fileerrors.RenameException

import files.FileOps

import fragment.FragmentOperation
import fragment.FragmentRegistry
import fragment.MenuHandler

import gif.AnimatedDrawable

import headers.HeaderTypes

import imaging.BitmapWrapper
import imaging.BufferedStream
import imaging.IncompleteWriteException

import inputcontent.ContentInfoSource

import measure.Measurer
import measure.Which

import nodes.LinkedNode

import operation.OperationHandle

import pools.ArrayBufferPool
import pools.BitmapReusePool

import reflection.ClassReference

import resource.LoadedResource

import scheduling.ConfigValue

import solver.Row
import solver.Variable

import storage.DiskStorage

import streams.CountingStream

import transcode.Transcoder

import transport.TransportTarget

import videoads.LifecycleCallbacksWrapper
import videoads.VideoControllerBinder

import widgets.Widget
import widgets.WidgetContainer

import workdb.EntityAdapter
import workdb.SharedStatement
import workdb.TagDao

import writer.WriteCallback

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class MultiStateHolder : CancelListener, OperationHandle, ContentInfoSource, TagDao, Transcoder {
    // Selects the role of this instance; first/second/third hold the state of that role.
    var kind=0
    var first:Any?=null
    var second:Any?=null
    var third:Any?=null
    companion object{
        var sharedInstance:MultiStateHolder?=null
    }

    /**
     * Delegates to kind 21, which leaves all three slots null.
     */
    constructor() : this(21)

    /**
     * Kinds 21, 24 and 25 leave the slots null, and 28 creates the three growable lists that
     * insertSorted fills. Any other kind gets immutable empty lists in first and second, so adding
     * to them throws UnsupportedOperationException.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            21, 24, 25 -> {
            }
            23 -> first = SparseArray<Any>()
            26 -> first = Any()
            28 -> {
                first = ArrayList<Any>()
                second = ArrayList<Any>()
                third = ArrayList<Any>()
            }
            else -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * Kind 7 holds a LifecycleRegistry for the owner and a Handler bound to the constructing
     * thread's Looper, which must exist; scheduleLifecycleEvent uses both.
     */
    constructor(u: LifecycleOwner) {
        kind=7
        first= LifecycleRegistry(u)
        second= Handler()
    }

    /**
     * Kind 4 keeps its handlers in a copy-on-write list, so isMenuItemHandled can iterate a
     * snapshot while handlers are added or removed without a ConcurrentModificationException.
     */
    constructor(runnable: Runnable?) {
        kind=4
        second= CopyOnWriteArrayList<Any>()
        third= HashMap<Any, Any>()
        first=runnable
    }

    /**
     * Stops at the first handler, in list order, whose owner reports the item handled; an empty
     * list gives false.
     */
    fun isMenuItemHandled(): Boolean {
        for (handler in second as CopyOnWriteArrayList<*>) {
            if ((handler as MenuHandler).owner.handleMenuItem()) {
                return true
            }
        }
        return false
    }

    /**
     * Puts the node at the head of the list, with the head in second and the tail in third. It
     * first unlinks the node so it never appears twice. For example, with A alone (head = tail =
     * A), adding B sets B.next = A and A.previous = B, making B the head while A stays the tail.
     */
    fun appendNode(node: LinkedNode) {
        if (second === node) return

        removeNode(node)

        val last = second as LinkedNode?
        if (last == null) {
            second = node
            third = node
        } else {
            node.next = last
            last.previous = node
            second = node
        }
    }

    /**
     * Kind 1 stores the context and the location manager that findLastLocation reads, plus a fresh
     * DaylightState in third.
     */
    constructor(context:Context,manager:LocationManager){
        kind=1
        third =  DaylightState()
        first=context
        second=manager

    }
    /**
     * Returns whatever description sits in second, or null when the slot is empty.
     */
    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * Kind 10 keeps the database in first; the adapter and shared statement are built around this
     * instance with that same database.
     */
    constructor(database: Database?){
        kind=10
        first=database
        second=EntityAdapter(
            this,
            database,6
        )
        third=SharedStatement(this,database,2)
    }
    override fun getFallbackUri(): Uri? {
        return third as Uri?
    }

    override fun getUri(): Uri? {
        return first as Uri?
    }

    /**
     * Any runnable still stored in third is run on the calling thread before it is replaced. The
     * new runnable is then posted to the front of the handler's queue, ahead of messages already
     * waiting, so each event is handled before any queued later work.
     */
    fun scheduleLifecycleEvent(event: Lifecycle.Event) {
        val old =third as n0_2?
        old?.run()
        val newRun =n0_2(first as LifecycleRegistry, event)
        third=newRun

        (second as Handler).postAtFrontOfQueue(newRun)
    }

    override fun getOptionalValue(): Any? {
        return null
    }

    /**
     * Ends the animator held in first. The verbose log naming the operation in second is written
     * only when the registry reports logging level 2 enabled.
     */
    override fun endAnimator() {
        (first as Animator).end()
        if (FragmentRegistry.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + second as FragmentOperation? + " has been canceled.")
        }
    }

    override fun doNothing() {
    }

    /**
     * Chooses the path by drawable type. A BitmapDrawable's bitmap is wrapped with the reuse pool
     * from first and passed to the transcoder in second. An AnimatedDrawable is passed unchanged
     * to the transcoder in third. Any other drawable yields null.
     */
    override fun transformDrawable(
        input: LoadedResource,
        options: DecodeOptions
    ): LoadedResource? {
        val bitmapDrawable: Drawable = input.get() as Drawable
        return if (bitmapDrawable is BitmapDrawable) {
            (second as Transcoder).transformDrawable(
                BitmapWrapper.obtain(
                    bitmapDrawable.bitmap,
                    first as BitmapReusePool?
                ), options
            )
        } else if (bitmapDrawable is AnimatedDrawable) {
            (third as Transcoder).transformDrawable(
                input,
                options
            )
        } else {
            null
        }
    }

    /**
     * Kind 18, a file-descriptor source, uses this layout: pool in first, parsers in second,
     * descriptor wrapper in third. checkNotNull throws before anything is stored if the pool or
     * parsers are null.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: List<*>?, pool: ArrayBufferPool?) {
        kind=18
        Preconditions.checkNotNull(pool)
        first=pool
        Preconditions.checkNotNull(parsers)
        second=parsers
        third=n_2(descriptor)
    }
    /**
     * Kind 17, a stream source, lays out the slots differently from kind 18: wrapped stream in
     * first, pool in second, parsers in third. detectImageType and decodeBitmap read them in that
     * order.
     */
    constructor(pool: ArrayBufferPool?, stream: PassthroughStream?, parsers: List<*>?) {
        kind=17
        Preconditions.checkNotNull(pool)
        second=pool
        Preconditions.checkNotNull(parsers)
        third=parsers
        first=n_2(stream, pool)
    }
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun detectImageType(): ImageHeaderParser.ImageType? {
        if(kind==16 ) {
            return HeaderTypes.fromBuffer(
                second as List<HeaderParser>,
                ByteBuffers.rewind(first as ByteBuffer?)
            )
        } else if(kind==17) {
            val parsers = third as List<HeaderParser>
            val stream = (first as n_2).b as BufferedStream
            stream.reset()
            return HeaderTypes.fromStream(
                second as ArrayBufferPool?, stream, parsers
            )
        } else {
            val parsers = second as List<*>
            val rewinder = third as n_2
            val pool = first as ArrayBufferPool?
            val size = parsers.size
            for (i in 0 until size) {
                val imageHeaderParser = parsers[i] as HeaderParser
                var stream: BufferedStream? = null
                val imageType = try {
                    stream = BufferedStream(
                        FileInputStream(rewinder.a().fileDescriptor),
                        pool
                    )
                    imageHeaderParser.getType(stream)
                } finally {
                    // Runs even when a parser throws, so the stream's buffer goes back to the pool
                    // before the next parser or before the exception leaves the method.
                    stream?.release()
                    rewinder.a()
                }
                if (imageType !== ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }
    }

    /**
     * Uses the same three sources as detectImageType. The buffer is rewound and the stream reset
     * so decoding starts at the beginning even after header detection has read from them.
     */
    fun decodeBitmap(op:BitmapFactory.Options):Bitmap?{
        if (kind==16) {
            val byteBuffer: ByteBuffer = ByteBuffers.rewind(first as ByteBuffer?)
            return BitmapFactory.decodeStream(ByteBufferStream(byteBuffer), null, op)
        } else if(kind==17) {
            val stream = (first as n_2).b as BufferedStream
            stream.reset()
            return BitmapFactory.decodeStream(stream, null, op)
        } else {
            return BitmapFactory.decodeFileDescriptor(
                (third as n_2).a().fileDescriptor,
                null,
                op
            )}
    }
    /**
     * Renames the file in second to the content file that the storage in third gives for the key
     * in first, and rethrows any RenameException. The timestamp is taken before the rename and set
     * on the result only if the file exists afterwards.
     */
    fun copyToCacheFile( ): FileResource {
        val now = System.currentTimeMillis()
        val tempFile: File =
            (third as DiskStorage).contentFileFor(first as String?)
        try {
            FileOps.rename(second as File?, tempFile)
        } catch (e: RenameException) {
            val cause = e.cause
            if (cause != null && cause !is ParentDirException) {
                val isRootFailure = cause is FileNotFoundException
            }
            val stats = (third as DiskStorage).errorLogger
            val key = DiskStorage.categoryCode
            throw e
        }
        if (tempFile.exists()) {
            tempFile.setLastModified(now)
        }
        return FileResource(tempFile)
    }

    /**
     * Kind 15 keeps the activity only through a WeakReference, so this holder does not stop it
     * from being collected.
     */
    constructor(context:StickerPackListActivity?, activity: StickerPackListActivity, stickerPackList: ArrayList<*>?){
        kind=15
        third=context
        first=stickerPackList
        second= WeakReference(activity)
    }

    constructor(source: ti?, context: Context?, uri: Uri?) {
        kind=29
        first=source
        second=context
        third=uri
    }

    /**
     * The first argument goes to third, not first; callers must pass the slot values in the order
     * third, first, second.
     */
    constructor(thirdValue: Any?, firstValue: Any?, secondValue: Any?, kind: Int) {
        this.kind=kind
        third=thirdValue
        first=firstValue
        second=secondValue
    }

    /**
     * Stores the arguments in slot order first, second, third; marker is not stored.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int, marker: Int) {
        this.kind=kind
        first=firstValue
        second=secondValue
        third=thirdValue
    }

    /**
     * Kind 8 holds the store, factory and base extras that getOrCreateViewModel uses.
     */
    constructor(store: s0_2, factory: q0_2, extras: Extras) {
        kind=8
        first=store
        second=factory
        third=extras
    }

    /**
     * Kind 2 puts left in third and right in second, leaving first null.
     */
    constructor(left: Row?, right: Row?) {
        kind=2
        third=left
        second=right
    }

    /**
     * For kind 2 it prints the nine strengths of the Variable in first inside brackets, followed
     * by the variable itself; with first null it prints just "[ ] null". Other kinds use the
     * default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> {
                val variable = first as Variable?
                var s = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        s = StringBuilder(s).append((first as Variable).strengths[i]).append(" ").toString()
                    }
                }
                s + "] " + first as Variable?
            }
            else -> super.toString()
        }
    }

    /**
     * Rebuilds the list in first from scratch with every child whose horizontal or vertical
     * behavior equals 3. It then marks the container's graph invalidated.
     */
    fun collectWrapWidgets(container: WidgetContainer) {
        @Suppress("UNCHECKED_CAST")
        val list:MutableList<Widget> = first as MutableList<Widget>
        list.clear()
        val widgetCount: Int = container.children.size
        for (i in 0 until widgetCount) {
            val widget = container.children[i] as Widget
            val horizontalBehavior = widget.dimensionBehaviors[0]
            val verticalBehavior = widget.dimensionBehaviors[1]
            if (horizontalBehavior == 3
                || verticalBehavior == 3
            ) {
                list.add(widget)
            }
        }
        container.graph.invalidated = true
    }

    /**
     * Zeroes both minimums while the new size is set, then restores the earlier values, clamping
     * negatives to 0: a previous minWidth of -5 comes back as 0. Finally it sets the pass on the
     * container in third and lays it out.
     */
    fun applyWidgetBounds(
        widget: WidgetContainer,
        optimizationLevel: Int,
        minWidth: Int,
        minHeight: Int
    ) {
        val prevMinWidth = widget.minWidth
        val prevMinHeight = widget.minHeight
        widget.minWidth = 0
        widget.minHeight = 0
        widget.setWidth(minWidth)
        widget.setHeight(minHeight)
        if (prevMinWidth < 0) {
            widget.minWidth = 0
        } else {
            widget.minWidth = prevMinWidth
        }
        if (prevMinHeight < 0) {
            widget.minHeight = 0
        } else {
            widget.minHeight = prevMinHeight
        }
        (third as WidgetContainer).pass = optimizationLevel
        (third as WidgetContainer).layout()
    }

    constructor(f: WidgetContainer?) {
        kind=3
        first=ArrayList<Widget>()
        second=Which()

        third= f
    }
    /**
     * Reuses the single Which in second for every child, so its fields are overwritten on each
     * call. A behavior of 3 combined with a dimensionRatio above 0 and a matching default of 4 is
     * changed to 1 before measuring. For example, behaviors [3, 2], ratio 1.5 and defaults [4, 0]
     * change only the horizontal behavior to 1. hasBaseline is finally recomputed as
     * baselineDistance > 0, replacing the measured flag, and the strategy is reset to 0 before the
     * solver-pass flag is returned.
     */
    fun measureChild(
        optimizationLevel: Int,
        child: Widget,
        measure: Measurer
    ): Boolean {
        val behaviors = child.dimensionBehaviors
        (second as Which).horizontalBehavior = behaviors[0]
        (second as Which).verticalBehavior = behaviors[1]
        (second as Which).horizontalDimension = child.getWidth()
        (second as Which).verticalDimension = child.getHeight()
        (second as Which).needsSolverPass = false
        (second as Which).measureStrategy = optimizationLevel
        val horizontalMatchParent = (second as Which).horizontalBehavior == 3
        val verticalMatchParent = (second as Which).verticalBehavior == 3
        val horizontalUseRatio = horizontalMatchParent && child.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatchParent && child.dimensionRatio > 0.0f
        val resolutionMatrix = child.matchConstraintDefaults
        if (horizontalUseRatio && resolutionMatrix[0] == 4) {
            (second as Which).horizontalBehavior = 1
        }
        if (verticalUseRatio && resolutionMatrix[1] == 4) {
            (second as Which).verticalBehavior = 1
        }
        measure.measure(child,(second as Which))
        child.setWidth((second as Which).measuredWidth)
        child.setHeight((second as Which).measuredHeight)
        child.hasBaseline = (second as Which).measuredHasBaseline
        child.baselineDistance = (second as Which).measuredBaseline
        child.hasBaseline = (child.baselineDistance > 0)
        (second as Which).measureStrategy = 0
        return (second as Which).needsSolverPass
    }

    /**
     * Returns the cached entry under key only if it is an instance of family. Otherwise it copies
     * the base extras, adds the key under qf_2.L and asks the factory in second to create an
     * instance. If creation throws an Error, it retries once with empty extras. Storing the new
     * instance replaces any earlier entry under the same key, and a() is called on that earlier
     * entry.
     */
    fun getOrCreateViewModel(
        family: ClassReference,
        key: String
    ): o0_2 {
        val viewModel =  (first as s0_2).a.get(key) as o0_2?
        if (family.isInstance(viewModel)) {
            return viewModel as o0_2
        }
        val creationExtras =  MutableExtras(third as Extras)
        val keyResolved=qf_2.L
        creationExtras.map.put(keyResolved, key)
        val viewModelOne: o0_2 = try {
            (second as q0_2).h(family.getJavaClass(), creationExtras)
        } catch (e: Error) {
            (second as q0_2).h(family.getJavaClass(), EmptyExtras.instance)
        }
        val prevViewModel =  (first as s0_2).a.put(key, viewModelOne) as o0_2?
        return if (prevViewModel != null) {
            prevViewModel.a()
            viewModelOne
        } else {
            viewModelOne
        }
    }

    /**
     * Returns null when the provider is disabled. Any exception, such as a missing permission, is
     * logged at debug level instead of thrown, and the result is also null.
     */
    fun findLastLocation(provider:String):Location?{
        var oneOfLocations:Location? = null

            try {
                if ((second as LocationManager).isProviderEnabled(provider)) {
                    oneOfLocations = (second as LocationManager).getLastKnownLocation(provider)
                }
            } catch (e:Exception) {
                Log.d("TwilightManager", "Failed to get last known location", e)
            }
        return oneOfLocations
    }

    /**
     * A null id binds SQL NULL to the single placeholder. The result keeps NULL tag values as null
     * entries. The cursor is closed and the statement released even when reading fails.
     */
    fun queryTags(id: String?): ArrayList<String?> {
        val _statement: SqlQuery = SqlQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (id == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(id, 1)
        }
        (first as Database).checkNotSuspended()
        val _cursor: Cursor = QueryRunner.query(first as Database, _statement)
        try {
            val _result: ArrayList<String?> =
                ArrayList<String?>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: String?
                _item = if (_cursor.isNull(0)) {
                    null
                } else {
                    _cursor.getString(0)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Opening the file in second truncates it, and a FileNotFoundException is rethrown. The
     * callback writes through a counting stream that is flushed before its count is read. The
     * stream is closed in every case. The file's final length must equal the bytes written: if the
     * callback writes 100 bytes but the file holds 80, IncompleteWriteException(100, 80) is
     * thrown.
     */
    @Throws(IOException::class)
    fun writeToFile(action: WriteCallback) {
        val os: FileOutputStream = try {
            FileOutputStream(second as File?)
        } catch (e: FileNotFoundException) {
            val stats = (third as DiskStorage).errorLogger
            val key = DiskStorage.categoryCode
            throw e
        }
        val bytesWritten: Long = try {
            val fos = CountingStream(os)
            action.write(fos)
            fos.flush()
            fos.count
        } finally {
            os.close()
        }
        if ((second as File).length() != bytesWritten) {
            throw IncompleteWriteException(bytesWritten, (second as File).length())
        }
    }

    /**
     * Joins the node's neighbours to each other, clears the node's own links and moves the head or
     * tail if the node was one of them. Removing B from A<->B<->C leaves A<->C. A node that was
     * never linked changes nothing apart from the head and tail checks.
     */
    @Synchronized
    fun removeNode(node: LinkedNode) {
        val p: LinkedNode? = node.previous
        val n: LinkedNode? = node.next
        if (p != null) p.next = n
        if (n != null) n.previous = p
        node.previous = null
        node.next = null
        if (node === second)  second = n
        if (node === third)  third = p
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first=backendName
    }
    fun setPriority(priority: DeliveryPriority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        third=priority
    }
    /**
     * Both backendName and priority are required; the bytes in second may be null. When both are
     * missing, the message lists them in order: "Missing required properties: backendName
     * priority".
     */
    fun build(): TransportTarget {
        var missing : String = ""
        if (first == null) {
            missing += " backendName"
        }
        if (third == null) {
            missing += " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return TransportTarget(
            first as String,
            second as ByteArray?,
            third as DeliveryPriority
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun buildConfigValue(): ConfigValue {
        var missing : String = ""
        if (first == null) {
            missing += " delta"
        }
        if (second == null) {
            missing += " maxAllowedDelay"
        }
        if (third == null) {
            missing += " flags"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return ConfigValue(
            (first as Long), (second as Long),
            third as Set<Nothing>
        )
    }

    // Keeps the three lists ordered by the primary value, then by the secondary value.
    @Suppress("UNCHECKED_CAST")
    fun insertSorted(name: String?, primary: Double, secondary: Double) {
        // The linear scan stops at the first entry the new pair sorts strictly before, so equal
        // pairs land after the existing ones. With primaries [1, 2, 2] and secondaries [0, 5, 9],
        // inserting (2, 5) passes index 1, which is equal rather than smaller, and stops at index
        // 2 because 5 < 9. Names live in first, primaries in third and secondaries in second.
        var index = 0
        while (index < (first as List<*>).size) {
            val primaryAt = (third as List<*>)[index] as Double
            val secondaryAt = (second as List<*>)[index] as Double
            if (primary < primaryAt || primaryAt == primary && secondary < secondaryAt) {
                break
            }
            index++
        }
        (first as MutableList<Any?>).add(index, name)
        (third as MutableList<Any?>).add(index, primary)
        (second as MutableList<Any?>).add(index, secondary)
    }

    /**
     * Stores the controller under the monitor of first; the inner lock on the same object is
     * reentrant. When callbacks exist in third, they are wrapped and installed on the controller.
     * A RemoteException from the controller is logged rather than thrown.
     */
    fun setVideoController(controller: VideoControllerBinder?){
        synchronized(first!!) {
            second = controller
            val callbacks = third as qd0?
            if (callbacks != null) {
                synchronized(first!!) {
                    third = callbacks
                    val current = second as VideoControllerBinder?
                    if (current != null) {
                        try {
                            current.setLifecycleCallbacks(LifecycleCallbacksWrapper(callbacks))
                        } catch (e: RemoteException) {
                            AdsLog.warn("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                        }
                    }
                }
            }
        }
    }
}
