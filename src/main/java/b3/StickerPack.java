/*
 * Holds one sticker pack, fixed at construction except for totalSize, which is set afterwards
 * because it needs the asset file sizes. StickerApplication builds one per contents.json entry
 * with viewType 1. The screens, click listeners and ad runnable read its fields directly.
 */
package b3;

import java.util.List;

/**
 * A sticker pack as listed in assets/contents.json. The list screen also holds a blank footer
 * entry whose viewType is 2; the packs themselves have viewType 1.
 */
public final class StickerPack {
    /**
     * File names inside assets/<identifier>/, in contents.json order; the content provider serves
     * them under the same identifier.
     */
    public final List<String> stickers;
    public final String identifier;
    public final String name;
    public final String author;
    public final String trayImageFile;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    public final boolean avoidCache;
    public final boolean animatedStickerPack;
    /**
     * When true, AdLoadRunnable calls b_2.m with the details activity instead of
     * loadInterstitialAd.
     */
    public final boolean isPremium;
    public final int viewType;
    /** The sum of the sticker files' sizes in bytes. */
    public long totalSize;

    public StickerPack(List<String> stickers, String identifier, String name, String author, String trayImageFile,
                       String publisherEmail, String publisherWebsite, String privacyPolicyWebsite,
                       String licenseAgreementWebsite, boolean avoidCache, boolean animatedStickerPack,
                       boolean isPremium, int viewType) {
        this.stickers = stickers;
        this.identifier = identifier;
        this.name = name;
        this.author = author;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.avoidCache = avoidCache;
        this.animatedStickerPack = animatedStickerPack;
        this.isPremium = isPremium;
        this.viewType = viewType;
    }
}
