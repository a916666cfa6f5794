package renteno.donRamon.chavodel8.ui.pack_details;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import b3.StickerPack;

import renteno.donRamon.chavodel8.R;
import renteno.donRamon.chavodel8.ui.add_pack.AddStickerPackActivity;
import renteno.donRamon.chavodel8.utils.BottomFadingRecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.nativecode.b_2;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.ads.AdView;

import e1.BackPressedCallback;

import e3.AddButtonClickListener;

import h3.AdLoadCallback;
import h3.AdLoadRunnable;
import h3.ExpandedImageLayoutListener;

import h7.e_2;
import h7.f_2;
import h7.g_2;

import app.cache.u0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import s1.StickerListScrollListener;

import w8.z_2;

import x2.StickerDetailsAdapter;

import y2.GoogleMobileAdsConsentManager;

import a3.StickerPackDetailsBinding;

/**
 * The screen of the app that shows the details of a sticker pack.
 * The top of the screen shows the pack icon, pack title, author, pack size and add to WhatsApp button.
 * Below it displays the previews of all the stickers.
 */
public final class StickerPackDetailsActivity extends AddStickerPackActivity {

    //region Fields

    /** Executor service to run background tasks */
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    
    /** [consentManager] Atomic boolean to ensure the banner ad is only requested once */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    
    // Views.
    public BottomFadingRecyclerView stickerList;
    public StickerPackDetailsBinding binding;
    public StickerDetailsAdapter stickerAdapter;
    public FlexboxLayoutManager flexLayoutManager;
    public StickerPack stickerPack;
    
    // Ads.
    public GoogleMobileAdsConsentManager consentManager;
    public AdView adView;
    public t7.a_2 interstitialAd;
    
    // Back handle callback
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 2);
    
    // Background load task
    public Future loadTask;
    
    // Listeners.
    public final ExpandedImageLayoutListener layoutListener = new ExpandedImageLayoutListener(this, 0);
    public final StickerListScrollListener scrollListener = new StickerListScrollListener(2, this);
    public View divider;
    
    public int selectedPosition;
    
    // Share preferences.
    public SharedPreferences sharePreferences;
    public SharedPreferences.Editor sharePreferencesEditor;
    
    public static final int DEFAULT_VALUE = 0;
    //endregion

    //region Lifecycle Methods

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // Inflate the layout and bind its views
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached; setContentView attaches the root below.
        View view = layoutInflater.inflate(R.layout.activity_sticker_pack_details, null, false);
        // Each required view is looked up by ID and fails fast with a message naming the missing
        // resource. The ad container is checked first.
        FrameLayout adViewContainer = (FrameLayout) z_2.e(view, R.id.ad_view_container);
        if (adViewContainer == null) {
            throw missingView(view, R.id.ad_view_container);
        }
        TextView addButtonView = (TextView) z_2.e(view, R.id.add_to_whatsapp_button);
        if (addButtonView == null) {
            throw missingView(view, R.id.add_to_whatsapp_button);
        }
        TextView alreadyAddedText = (TextView) z_2.e(view, R.id.already_added_text);
        if (alreadyAddedText == null) {
            throw missingView(view, R.id.already_added_text);
        }
        TextView authorView = (TextView) z_2.e(view, R.id.author);
        if (authorView == null) {
            throw missingView(view, R.id.author);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) z_2.e(view, R.id.constraintLayout);
        if (constraintLayout == null) {
            throw missingView(view, R.id.constraintLayout);
        }
        View dividerView = z_2.e(view, R.id.divider);
        if (dividerView == null) {
            throw missingView(view, R.id.divider);
        }
        TextView packNameView = (TextView) z_2.e(view, R.id.pack_name);
        if (packNameView == null) {
            throw missingView(view, R.id.pack_name);
        }
        TextView packSizeView = (TextView) z_2.e(view, R.id.pack_size);
        if (packSizeView == null) {
            throw missingView(view, R.id.pack_size);
        }
        SimpleDraweeView expandedStickerView = (SimpleDraweeView) z_2.e(view, R.id.sticker_details_expanded_sticker);
        if (expandedStickerView == null) {
            throw missingView(view, R.id.sticker_details_expanded_sticker);
        }
        BottomFadingRecyclerView stickerRecyclerView = (BottomFadingRecyclerView) z_2.e(view, R.id.sticker_list);
        if (stickerRecyclerView == null) {
            throw missingView(view, R.id.sticker_list);
        }
        ImageView animationIndicator = (ImageView) z_2.e(view, R.id.sticker_pack_animation_indicator);
        if (animationIndicator == null) {
            throw missingView(view, R.id.sticker_pack_animation_indicator);
        }
        ImageView trayImageView = (ImageView) z_2.e(view, R.id.tray_image);
        if (trayImageView == null) {
            throw missingView(view, R.id.tray_image);
        }
        TextView premiumContentView = (TextView) z_2.e(view, R.id.tvPremiumContent);
        if (premiumContentView == null) {
            throw missingView(view, R.id.tvPremiumContent);
        }
        // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) view;
        binding = new StickerPackDetailsBinding(root, adViewContainer, addButtonView, alreadyAddedText, authorView,
                constraintLayout, dividerView, packNameView, packSizeView, expandedStickerView, stickerRecyclerView,
                animationIndicator, trayImageView, premiumContentView);
        setContentView(root);
        
        // Initialize ad view
        adView = new AdView(this);
        binding.adViewContainer.addView(adView);
        
        // Initialize consent manager and request ads if permitted
        consentManager = GoogleMobileAdsConsentManager.instance.getInstance(this);
        if (consentManager.consentInformation.a()) {
            // getAndSet flips the flag in one step, so the banner is requested at most once per
            // activity instance even if this path is reached again.
            if (!adRequested.getAndSet(true)) {
                initBannerAd();
            }
            // stickerPack is only set further down, so the pack is read where it is handed over.
            StickerPack currentPack = com.bumptech.glide.StickerPackStore.selectedPack;
            if (currentPack != null && currentPack.isPremium) {
                b_2.m(this);
            } else {
                loadInterstitialAd();
            }
        }

        // Initialize shared preferences
        sharePreferences = getSharedPreferences("Share", Context.MODE_PRIVATE);
        // A single editor is created once and reused for later writes to the "Share" preferences.
        sharePreferencesEditor = sharePreferences.edit();
        // The pack to show is handed over through a static field
        stickerPack = com.bumptech.glide.StickerPackStore.selectedPack;

        // Register back press callback
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        
        // Initialize views
        TextView packName = binding.packName;
        TextView addToWhatsApp = binding.addToWhatsappButton;
        TextView authorName = binding.author;
        ImageView trayImage = binding.trayImage;
        TextView packSize = binding.packSize;
        TextView premiumTag = binding.tvPremiumContent;
        SimpleDraweeView expandedSticker = binding.stickerDetailsExpandedSticker;
        
        // Setup RecyclerView with FlexboxLayoutManager
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        if (flexboxLayoutManager.getJustifyContent() != JustifyContent.SPACE_EVENLY) {
            flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);
            flexboxLayoutManager.requestLayout();
        }
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexLayoutManager = flexboxLayoutManager;
        
        if (stickerList != null) {
            stickerList.setLayoutManager(flexboxLayoutManager);
        }
        
        // Initialize sticker list and setup adapter
        stickerList = binding.stickerList;
        if (stickerList != null) {
            stickerList.setLayoutManager(flexLayoutManager);
            ViewTreeObserver viewTreeObserver = stickerList.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            }
            stickerList.addOnScrollListener(scrollListener);
        }
        
        divider = binding.divider;
        
        // Initialize or set adapter for sticker list
        // The adapter is created only if none exists. With no pack it stays null, and the list is
        // given a null adapter.
        if (stickerAdapter == null) {
            if (stickerPack != null) {
                stickerAdapter = new StickerDetailsAdapter(
                    getApplicationContext(),
                    getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size),
                    getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding),
                    stickerPack,
                    expandedSticker
                );
            }
            if (stickerList != null) {
                stickerList.setAdapter(stickerAdapter);
            }
        }
        
        // Set views content
        // A null pack leaves the name and author empty rather than failing.
        packName.setText(stickerPack != null ? stickerPack.name : null);
        authorName.setText(stickerPack != null ? stickerPack.author : null);
        
        // The premium tag is only ever made visible here. For non-premium packs it keeps the
        // visibility set in the layout.
        if (stickerPack != null && stickerPack.isPremium) {
            premiumTag.setText(getString(R.string.premium_pack));
            premiumTag.setVisibility(View.VISIBLE);
        }
        
        Uri trayUri = null;
        if (stickerPack != null) {
            String identifier = stickerPack.identifier;
            String trayImageFile = stickerPack.trayImageFile;
            if (identifier != null && trayImageFile != null) {
                // Only built when both the identifier and the tray file name are present. The path
                // is stickers_asset/<identifier>/<trayImageFile> under the app's sticker content
                // provider.
                trayUri = new Uri.Builder()
                    .scheme("content")
                    .authority("renteno.donRamon.chavodel8.stickercontentprovider")
                    .appendPath("stickers_asset")
                    .appendPath(identifier)
                    .appendPath(trayImageFile)
                    .build();
            }
        }
        // A null URI clears the tray image when the pack or its fields are missing.
        trayImage.setImageURI(trayUri);
        
        // Gives a short human-readable size, e.g. 1,500,000 bytes shows as about 1.5 MB. It shows
        // null text when there is no pack.
        packSize.setText(stickerPack != null ? Formatter.formatShortFileSize(this, stickerPack.totalSize) : null);
        
        // Set the action bar title
        u0_2 actionBar = z();
        if (actionBar != null) {
            String title = getResources().getString(R.string.title_activity_sticker_pack_details_multiple_pack);
            d3_2 toolbarWrapper = (d3_2) actionBar.p;
            toolbarWrapper.g = true;
            toolbarWrapper.h_3 = title;
            // The title is always stored on the wrapper. The toolbar itself is updated only when
            // its display options show the title.
            if ((toolbarWrapper.b & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar = toolbarWrapper.a;
                toolbar.setTitle(title);

                if (toolbarWrapper.g) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
        
        // Set click listener for the add button
        addToWhatsApp.setOnClickListener(new AddButtonClickListener(1, this));
    }

    /**
     * Builds the error thrown when a required view is missing from the inflated layout.
     */
    private static NullPointerException missingView(View root, int id) {
        // The message carries the full resource name of the ID. getResourceName throws
        // Resources.NotFoundException if the ID does not exist.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Called when the options menu is created.
     * Inflates the toolbar menu items.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar, menu);
        // Returns the superclass result, so the menu is shown only if the superclass allows it.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Called when the support action bar navigates up.
     * Dispatches a back press and returns true to indicate the action was handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        // Routing up navigation through the dispatcher makes it run the same registered back
        // callback as the system back button.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * Called when the activity is going to be destroyed.
     * Destroys the banner ad view and stops the background executor.
     */
    @Override
    public final void onDestroy() {
        // The banner view is destroyed before the activity tears down its views.
        adView.a();
        backgroundExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * Called when the activity is going into the background.
     * Pauses the banner ad and cancels any pending task.
     */
    @Override
    public final void onPause() {
        // The banner is paused before the superclass pause; on resume it restarts after the
        // superclass resume.
        adView.c();
        super.onPause();
        
        // Cancel any running load task
        Future future = loadTask;
        if (future != null) {
            if (!future.isCancelled()) {
                // Passing true interrupts the task if it is already running. A task cancelled
                // before it starts never runs.
                loadTask.cancel(true);
            }
        }
    }

    /**
     * Called when the activity comes to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        adView.d();

        // Start a new load task
        AdLoadRunnable loadRunnable = new AdLoadRunnable(stickerPack, this);
        // A new task is submitted on every resume with the pack current at that moment. The
        // executor has a single thread, so a task submitted here waits for any earlier one to
        // finish.
        loadTask = backgroundExecutor.submit(loadRunnable);
    }

    /**
     * Loads a banner ad sized to the container width
     */
    private void initBannerAd() {
        // The ad unit ID must be set before the size and the request.
        adView.setAdUnitId(getString(R.string.admob_banner_details));
        
        // Calculate ad size based on container width
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        float containerWidth = this.binding.adViewContainer.getWidth();
        // The container has no width until it has been laid out, so the full screen width is used
        // instead.
        if (containerWidth == 0.0F) {
            containerWidth = displayMetrics.widthPixels;
        }
        
        // Converts pixels to density-independent units for the adaptive banner size. For example,
        // 1080 px at density 2.75 gives about 392.7, which the cast below truncates to 392.
        float adWidth = containerWidth / density;
        adView.setAdSize(g_2.a(this, (int) adWidth));
        e_2 adRequest = new e_2();
        adView.b(new f_2(adRequest));
    }

    //endregion

    //region Ad Methods

    /**
     * Loads an interstitial ad when ads may be requested.
     */
    public final void loadInterstitialAd() {
        // Consent is checked again here because this public method can also be called outside
        // onCreate. Without consent, no interstitial request is made.
        if (consentManager.consentInformation.a()) {
            e_2 builder = new e_2();
            f_2 adRequest = new f_2(builder);
            String adUnitId = getString(R.string.admob_back_interstitial);
            t7.a_2.a(this, adUnitId, adRequest, new AdLoadCallback(this));
        }
    }

    //endregion
}
