/*
 * Shows the list of sticker packs with a banner ad and checks for app updates. onCreate binds the
 * layout and sets up a vertical RecyclerView. It then posts a consent info request, registers an
 * install-state listener with the update manager, appends one extra entry to a copy of the shared
 * pack list and sets a pluralized title. onResume queries update info again, rebuilds the helper
 * over that same list and launches a refresh coroutine. onDestroy unregisters the listener, and
 * loadAd sends its ad request at most once per activity because of an atomic flag. The options
 * menu and the back key open dialogs or other screens, and showUpdateSnackbar builds a snackbar
 * with an install action and hands it to the snackbar manager.
 */
package renteno.donRamon.chavodel8.ui.pack_list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d3_2;
import androidx.appcompat.widget.h3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ba.m_2;
import ba.n_2;

import renteno.donRamon.chavodel8.R;
import renteno.donRamon.chavodel8.ui.smiley_rating.SmileyRatingActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import d9.p_2;

import h7.f_2;
import h7.g_2;

import app.cache.MultiStateHolder;
import app.cache.l_2;
import app.cache.u0_2;

import i2.h0_2;

import i3.InstallStateListener;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import m0.g1_2;

import o.StickerPackListBinding;

import u3.i_2;

import w8.t0_2;
import w8.x0_2;
import w8.z_2;

import x2.ActionAndDismissClickListener;
import x2.StickerPackListAdapter;

/**
 * The fields below are filled in onCreate and read by the later lifecycle callbacks, which throw
 * an uninitialized-property exception if adView or appUpdateManager is still null.
 */
public final class StickerPackListActivity extends l_2 {
    public StickerPackListBinding binding;

    public LinearLayoutManager layoutManager;
    public ArrayList stickerPacks;
    public StickerPackListAdapter adapter;
    public MultiStateHolder helper;
    public static final int ZERO = 0;
    public AdView adView;
    /**
     * The first loadAd call flips this to true and every later call returns at once, so the banner
     * is requested only once even when loadAd is reached more than once.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    /**
     * The same instance is registered in onCreate and removed in onDestroy, so removing it from
     * the registry set matches the entry that was added.
     */
    public final InstallStateListener updateListener = new InstallStateListener(this);
    /**
     * Set in onCreate; onResume and onDestroy depend on it being non-null.
     */
    public fa.e_2 appUpdateManager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Inflated with no parent. Each required child is looked up in turn and the chain stops at
        // the first lookup that returns null, so viewId is left holding the id of the view that
        // was not found.
        View root = getLayoutInflater().inflate(R.layout.activity_sticker_pack_list, null, false);
        int viewId = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) z_2.e(root, viewId);
        TextView errorMessage = null;
        RecyclerView packList = null;
        if (adViewContainer != null) {
            viewId = R.id.error_message;
            errorMessage = (TextView) z_2.e(root, viewId);
            if (errorMessage != null) {
                viewId = R.id.sticker_pack_list;
                packList = (RecyclerView) z_2.e(root, viewId);
            }
        }
        // packList can only be non-null if all three lookups succeeded, so this one check covers
        // them all. If error_message is absent, for example, viewId stays R.id.error_message and
        // the message names that view.
        if (packList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        // The inflated root is passed twice, both as the binding root and as its RelativeLayout
        // field.
        binding = new StickerPackListBinding((RelativeLayout) root, adViewContainer, errorMessage, packList, (RelativeLayout) root);
        setContentView(binding.root);
        adView = new AdView(this);
        binding.adViewContainer.addView(adView);
        // ZERO + 1 is 1, which is LinearLayoutManager.VERTICAL, the same orientation set again
        // below.
        layoutManager = new LinearLayoutManager(this, ZERO + 1, false);
        binding.stickerPackList.setLayoutManager(layoutManager);
        // The adapter starts with its own empty list.
        adapter = new StickerPackListAdapter(new ArrayList<>());
        binding.stickerPackList.setAdapter(adapter);
        binding.stickerPackList.addOnScrollListener(new s1.StickerListScrollListener(3, this));
        ja.b_2 params = new ja.b_2(new ja.b_2());

        // checkNotNullExpressionValue throws with the given text if the consent information is
        // null.
        x0_2 consentInformation = (x0_2) ((t0_2) w8.c_2.e(this).l).a_4();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(this)");
        l1.ConsentSuccessListener consentSuccessListener = new l1.ConsentSuccessListener(this, 1, consentInformation);
        m0.ConsentFailureListener consentFailureListener = new m0.ConsentFailureListener(8);
        // Flag d is written while lock c is held, so code that locks c sees the write; this
        // happens before the request is posted.
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }

        // Request the consent info update on the requester's executor
        h0_2 requester = consentInformation.b;
        // The request object carries the activity, the parameters and both listeners. It runs on
        // the executor taken from requester.E, so onCreate continues without waiting for a result.
        g1_2 consentRequest = new g1_2(requester, this, params, consentSuccessListener, consentFailureListener, 3);
        ((Executor) requester.E).execute(consentRequest);
        // This check runs right after posting, not after the request finishes. If it is true, the
        // banner is requested now, and loadAd's flag turns any later call into a no-op.
        if (consentInformation.a()) {
            loadAd();

        }

        h3_2 updateComponent;
        // Lazy singleton under the class lock. The first caller builds the component and stores it
        // in fa.b_2.a, and later calls, including from a re-created activity, reuse the same
        // instance.
        synchronized (fa.b_2.class) {
            if (fa.b_2.a == null) {
                Context applicationContext = getApplicationContext();
                // Uses the activity itself as the context only when the application context is
                // null.
                i_2 updateContext = new i_2(applicationContext == null ? this : applicationContext, 4);
                fa.b_2.a = new h3_2(updateContext);
            }
            updateComponent = fa.b_2.a;
        }
        fa.e_2 appUpdateManager = (fa.e_2) ((ga.c_2) updateComponent.H).a_4();
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(this)");
        this.appUpdateManager = appUpdateManager;
        // checkNotNullExpressionValue throws if no update-info object is returned; the success
        // listener is then attached on executor d9.j_2.a.
        p_2 appUpdateInfo = appUpdateManager.a();
        Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateManager.appUpdateInfo");

        // onCreate pairs the callback with 0 and the listener with 1; onResume uses the same two
        // numbers swapped.
        i3.UpdateInfoCallback updateInfoCallback = new i3.UpdateInfoCallback(this, ZERO);
        i3.UpdateInfoSuccessListener successListener = new i3.UpdateInfoSuccessListener(ZERO + 1, updateInfoCallback);
        appUpdateInfo.c(d9.j_2.a, successListener);
        if (appUpdateManager != null) {
            // The lock order here is the manager first and then its registry, the same order
            // onDestroy uses, so the two paths never take these locks in opposite order.
            synchronized (appUpdateManager) {
                fa.c_2 listenerRegistry = appUpdateManager.b;
                synchronized (listenerRegistry) {
                    listenerRegistry.a.c("registerListener");
                    if (updateListener == null) {
                        throw new NullPointerException("Registered Play Core listener should not be null.");
                    }
                    // The listener joins set d, and a() runs while the registry lock is still
                    // held.
                    listenerRegistry.d.add(updateListener);
                    listenerRegistry.a();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }


        // A copy, so the entry appended below stays out of the shared list when the screen is created again.
        stickerPacks = com.bumptech.glide.StickerPackStore.stickerPacks != null
                ? new ArrayList(com.bumptech.glide.StickerPackStore.stickerPacks) : null;

        // If the shared list is null, stickerPacks stays null: no entry is appended, the title
        // passed to the toolbar is null, and onResume sets helper to null.
        if (stickerPacks != null) {
            if(layoutManager != null){
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            }
            binding.stickerPackList.setLayoutManager(layoutManager);
            binding.stickerPackList.getViewTreeObserver().addOnGlobalLayoutListener(new h3.ExpandedImageLayoutListener(this, ZERO + 1));
            // The appended entry has a null first field, eight empty strings, three false flags
            // and a final 2. It becomes the last element, so with 5 shared packs it sits at index
            // 5 and the list has 6 entries.
            stickerPacks.add(new b3.StickerPack(
                    null,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                    false,
                    false, 2));
            // The insert position is size - 1, the index of the entry just appended.
            if (adapter != null)
                adapter.notifyItemInserted(stickerPacks.size() - 1);

        }


        // The title is set only when z() returns a non-null value.
        u0_2 actionBar = z();
        if (actionBar != null) {
            String titleWithCount = null;
            if (stickerPacks != null) {
                // The count includes the appended entry, so 5 shared packs give a quantity of 6
                // for choosing the plural form. No format arguments are passed.
                int packCount = stickerPacks.size();
                titleWithCount = getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, packCount);
            }
            // Set the title on the toolbar wrapper, shown only when the title display option is on
            d3_2 toolbarWrapper = (d3_2) actionBar.p;
            // g is set to true before the check below, so whenever the toolbar title is set, the
            // accessibility pane title is set too.
            toolbarWrapper.g = true;
            toolbarWrapper.h_3 = titleWithCount;
            // The visible Toolbar is updated only when the DISPLAY_SHOW_TITLE bit is set in b;
            // otherwise only the stored fields change.
            if ((toolbarWrapper.b & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar = toolbarWrapper.a;
                toolbar.setTitle(titleWithCount);
                if (toolbarWrapper.g) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), titleWithCount);
                }
            }
        }
    }


    @Override
    public final void onDestroy() {
        // The listener is unregistered, and super.onDestroy runs, only when adView and
        // appUpdateManager are both non-null; otherwise the uninitialized-property exception is
        // thrown.
        AdView adView = this.adView;
        if (adView != null) {
            adView.a();
            if (appUpdateManager != null) {
                // Same manager-then-registry lock order as registration in onCreate.
                synchronized (appUpdateManager) {
                    fa.c_2 listenerRegistry = appUpdateManager.b;
                    synchronized (listenerRegistry) {
                        listenerRegistry.a.c("unregisterListener");
                        if (updateListener == null) {
                            throw new NullPointerException("Unregistered Play Core listener should not be null.");
                        }
                        listenerRegistry.d.remove(updateListener);
                        listenerRegistry.a();
                    }
                }
                super.onDestroy();
            }else {Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;}
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbarmain, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_pp) {
            // The privacy dialog shows a bundled asset page in a WebView. Setting a plain
            // WebViewClient keeps link navigation inside that WebView instead of handing it to
            // another app.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            WebView wv = new WebView(this);

            wv.loadUrl("file:///android_asset/privacy.html");
            wv.setWebViewClient(new WebViewClient());

            dialog.setView(wv);


            dialog.setNegativeButton(StickerPackListActivity.this.getString(R.string.close),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog customAlertDialog = dialog.create();
            customAlertDialog.show();
            // The negative button is looked up only after show(), once the dialog has built its
            // buttons.
            Button cb = customAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            // getColor with a theme argument needs API 23 or higher.
            cb.setTextColor(getResources().getColor(R.color.colorAccent, this.getTheme()));
            return true;


        } else if (id == R.id.action_more_app) {
            o8.StoreLinks.openPublisherPage(StickerPackListActivity.this);
            return true;
        } else if (id == R.id.action_share) {
            o8.StoreLinks.shareApp(this);
            return true;
        } else if (id == R.id.action_rate_app) {

            AlertDialog dialog;
            AlertDialog.Builder mDialog = new AlertDialog.Builder(StickerPackListActivity.this);
            // Same stop-at-first-missing lookup chain as onCreate; i ends on the id that was not
            // found.
            View mView = getLayoutInflater().inflate(R.layout.rate_dialog, null, false);

            int i = R.id.rateDialogNo;
            TextView noBtn = (TextView) z_2.e(mView, i);
            if (noBtn != null) {
                i = R.id.rateDialogRate;
                AppCompatButton rate = (AppCompatButton) z_2.e(mView, i);
                if (rate != null) {

                    // Not cancelable, so back presses and outside touches do not close it; only
                    // the button listeners receive the dialog.
                    mDialog.setView((LinearLayout) mView).setCancelable(false);

                    dialog = mDialog.create();
                    noBtn.setOnClickListener(new x2.DismissClickListener(dialog,2));
                    rate.setOnClickListener(new ActionAndDismissClickListener(this, 1, dialog));
                    dialog.show();
                    return true;
                }
            }
            // Reached only when one of the two lookups returned null, and i names that view.
            throw new NullPointerException("Missing required view with ID: ".concat(mView.getResources().getResourceName(i)));
        }
        // Unhandled menu ids also return true, so they are reported as consumed.
        return true;
    }

    @Override
    public final void onPause() {
        AdView adView = this.adView;
        if (adView != null) {
            // A null adView throws before super.onPause runs.
            adView.c();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super.onResume runs before any ad or update work.
        super.onResume();
        AdView adView = this.adView;
        if (adView != null) {
            adView.d();
            if (this.appUpdateManager != null) {
                p_2 appUpdateInfo = this.appUpdateManager.a();
                i3.UpdateInfoCallback updateInfoCallback = new i3.UpdateInfoCallback(this, 1);
                i3.UpdateInfoSuccessListener successListener = new i3.UpdateInfoSuccessListener(0, updateInfoCallback);
                appUpdateInfo.c(d9.j_2.a, successListener);
                // The helper is rebuilt on every resume over the same list, including the entry
                // appended in onCreate.
                this.helper = this.stickerPacks != null ? new MultiStateHolder(this, this, this.stickerPacks) : null;

                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                // Launched in the lifecycle scope on the main dispatcher, so the coroutine is
                // cancelled when the activity's lifecycle is destroyed.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new i3.PackListRefresh(this, null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
    }

    public final void loadAd() {
        // getAndSet is atomic, so even concurrent callers see true on every call after the first.
        if (this.adRequested.getAndSet(true)) {
            return;
        }

        AdView adView = this.adView;
        if (adView != null) {
            adView.setAdUnitId(this.getString(R.string.admob_banner_pack_list));
            AdView adView2 = this.adView;
            if (adView2 != null) {
                DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                // The container width is 0 until it has been laid out, so the screen width is used
                // instead. For example, 1080 px at density 2.75 gives 392 dp, since the cast to
                // int truncates 392.7.
                float adWidthPixels = (float) this.binding.adViewContainer.getWidth();
                if (adWidthPixels == (float)ZERO) {
                    adWidthPixels = (float)displayMetrics.widthPixels;
                }

                // Adaptive banner size from the container width in dp
                g_2 adSize = g_2.a(this, (int)(adWidthPixels / density));
                adView2.setAdSize(adSize);
                AdView adView3 = this.adView;
                if (adView3 != null) {
                    // The request comes from a freshly built default builder, with nothing added.
                    f_2 adRequest = new f_2(new h7.e_2());
                    adView3.b(adRequest);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
    }
    /**
     * Looks for a host view, picks a layout from theme attributes, builds the snackbar and then
     * registers it with the snackbar manager.
     */
    public final void showUpdateSnackbar() {
        String updateMessage = getString(R.string.update_available);
        ba.l_2 snackbar;

        // Find a suitable parent view for the Snackbar
        View v = findViewById(R.id.sticker_pack_list_layout);
        ViewGroup parent = null;

        // Walks up from sticker_pack_list_layout. The first CoordinatorLayout wins; otherwise each
        // FrameLayout found overwrites parent, and the walk stops at the android.R.id.content
        // frame, so parent is the outermost FrameLayout reached.
        while (v != null) {
            if (v instanceof CoordinatorLayout) {
                parent = (ViewGroup) v;
                break;
            } else if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) {
                    // If we've hit the decor content view, this is the last view we can check
                    parent = (ViewGroup) v;
                    break;
                } else {
                    // Save this as a fallback but carry on to check for a Coordinator
                    parent = (ViewGroup) v;
                }
            }

            if (v != null) {
                ViewParent p = v.getParent();
                v = p instanceof View ? (View) p : null;
            } else {
                break;  // Break the loop if v is null
            }
        }

        // parent is null if the start view is not found or no CoordinatorLayout or FrameLayout
        // appears above it.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // 2. Infer the content view from our hierarchy find
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Now check if we can use the content view from this Snackbar's resources
        TypedArray a = context.obtainStyledAttributes(ba.l_2.C);
        // Both attributes default to -1 when the theme does not define them, and the mtrl layout
        // is used only when both are present.
        int actionTextColorAlphaStyleResourceId = a.getResourceId(0, -1);
        int snackbarStyleResourceId = a.getResourceId(1, -1);

        // The TypedArray is recycled only after both ids have been read.
        a.recycle();
        boolean canUseCustomStyle = actionTextColorAlphaStyleResourceId != -1 && snackbarStyleResourceId != -1;
        int contentViewLayoutResId = canUseCustomStyle ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;

        // Inflated with parent so its layout params fit the parent, but it is not attached to
        // parent here.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(contentViewLayoutResId, parent, false);

        // 3. Create the Snackbar
        snackbar = new ba.l_2(context, parent, content, content);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0))
                .getMessageView().setText(updateMessage);

        // 4. Set the action button
        final int duration = -2;  // Use a suitable duration

        // Duration -2 is stored in k and read back in the show step below.
        snackbar.k = duration;
            String actionText = getString(R.string.install);
            e3.AddButtonClickListener installAction = new e3.AddButtonClickListener(2, this);
            Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0))
                    .getActionView();
            // Empty action text hides the button, clears its listener and sets B to false; B later
            // decides whether flag 4 is added when asking for a timeout.
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.B = false;
            } else {
                snackbar.B = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                // The click listener gets both the snackbar and the install action.
                actionView.setOnClickListener(new ActionAndDismissClickListener(snackbar, 2, installAction));
            }


        int actionTextColor = getColor(R.color.colorAccent); // use your desired color
        ((SnackbarContentLayout) snackbar.i.getChildAt(0))
                .getActionView().setTextColor(actionTextColor);

        // 5. Show the Snackbar
        n_2 manager = n_2.b();
        // -2 passes through unchanged. For any other value, API 29 and later ask the accessibility
        // manager for a recommended timeout, adding flag 4 only when there is an action; older
        // versions switch to -2 only when there is an action and touch exploration is on.
        int displayDuration = snackbar.k;
        boolean hasAction = snackbar.B;
        if (displayDuration == -2) {
            displayDuration = -2;
        } else {
            AccessibilityManager accessibilityManager = snackbar.A;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                displayDuration = accessibilityManager.getRecommendedTimeoutMillis(displayDuration, (hasAction ? 4 : 0) | 1 | 2);
            } else {
                if (hasAction && accessibilityManager.isTouchExplorationEnabled()) {
                    displayDuration = -2;
                }
            }
        }
        ba.g_2 callback = snackbar.t;
        // Under the manager lock there are two cases. If the callback is already the current
        // record, its duration is updated and its pending messages are replaced by a fresh
        // schedule. Otherwise it is stored as the next record, and current is cleared and e() runs
        // when there is no current record or a(current, 4) returns false.
        synchronized (manager.a) {
            if (manager.c(callback)) {
                // Is already the current record, so just update the duration
                manager.c.b = displayDuration;
                manager.b.removeCallbacksAndMessages(manager.c);
                manager.d(manager.c);
            } else {
                if (manager.d != null && callback != null && manager.d.a.get() == callback) {
                    // Is the next record, so just update the duration
                    manager.d.b = displayDuration;
                } else {
                    // New record, so set it to next and schedule it to be shown immediately
                    manager.d = new m_2(displayDuration, callback);
                }
                // Immediately cancel the current record if it's already showing
                if (manager.c == null || !manager.a(manager.c, 4)) {
                    manager.c = null;
                    manager.e();
                }
            }
        }
    }
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // isAlreadyRated defaults to false, so while nothing has stored true, the back key
            // opens the rating screen.
            SharedPreferences sharedPreferences =getSharedPreferences("sharedPrefs",Context.MODE_PRIVATE);

            boolean isAlreadyRated = sharedPreferences.getBoolean("isAlreadyRated",false);


            if (isAlreadyRated){

                // The same stop-at-first-missing lookup chain over five views; i ends on the id
                // that was not found.
                View mView = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null, false);
                int i = R.id.buttonsContainer;
                if (((ConstraintLayout) z_2.e(mView, i)) != null) {
                    i = R.id.dialog_title;
                    if (((TextView) z_2.e(mView, i)) != null) {
                        i = R.id.exit_dialog_body;
                        if (((TextView) z_2.e(mView, i)) != null) {
                            i = R.id.exitbtn;
                            TextView exit = (TextView) z_2.e(mView, i);
                            if (exit != null) {
                                i = R.id.rateBtn;
                                TextView rate = (TextView) z_2.e(mView, i);
                                if (rate != null) {

// Build and Set the View Container
                                    AlertDialog dialog = new AlertDialog.Builder(this)
                                            .setView((ConstraintLayout) mView)
                                            .create();

// Add Button Actions
                                    rate.setOnClickListener(new g3.ExitDialogClickListener(StickerPackListActivity.this, dialog));
                                    // Both buttons use ExitDialogClickListener, with the activity
                                    // and the dialog passed in opposite orders.
                                    exit.setOnClickListener(new g3.ExitDialogClickListener(dialog, StickerPackListActivity.this));

// Show the Dialog
                                    dialog.show();

                                    // Returning true consumes the back key, so the default back
                                    // handling does not run while the dialog is up.
                                    return true;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five lookups returned null.
                String message = "Missing required view with ID: ";
                throw new NullPointerException(message.concat(mView.getResources().getResourceName(i)));



            }else {

                // When not yet rated, the back key opens SmileyRatingActivity and is consumed, so
                // this activity is not finished by it.
                Intent i = new Intent(this, SmileyRatingActivity.class);
                startActivity(i);
                return true;

            }
        }

        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. Results go to UpdateFlowResultCallback along with this
     * activity.
     */
    public final ActivityResultLauncher<IntentSenderRequest> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            new r0.UpdateFlowResultCallback(ZERO + 1, this)
    );
}
