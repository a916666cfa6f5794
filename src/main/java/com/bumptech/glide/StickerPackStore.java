package com.bumptech.glide;

import java.util.ArrayList;

import b3.StickerPack;

/** The app's shared pack state: the loaded packs, and the pack handed to the details screen. */
public final class StickerPackStore {
    /** Filled by the Application from assets/contents.json before any screen reads it. */
    public static ArrayList<StickerPack> stickerPacks;
    /** The pack the list screen hands to the details screen. */
    public static StickerPack selectedPack;
}
