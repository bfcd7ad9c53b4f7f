package com.lw.commonsdk.weight.stickerview;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every sticker made while a dial is edited, so leaving the editor can drop them all.
 */
public class StickerManager {
    private static final StickerManager INSTANCE = new StickerManager();
    private final List<Sticker> mStickers = new ArrayList<>();
    private final List<StickerLayout> mLayouts = new ArrayList<>();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    void addSticker(Sticker sticker) {
        mStickers.add(sticker);
    }

    void addLayout(StickerLayout layout) {
        if (!mLayouts.contains(layout)) {
            mLayouts.add(layout);
        }
    }

    void removeLayout(StickerLayout layout) {
        mLayouts.remove(layout);
    }

    /** Forgets all stickers and clears them from the layouts showing them. */
    public void removeAllSticker() {
        mStickers.clear();
        for (StickerLayout layout : new ArrayList<>(mLayouts)) {
            layout.removeAllSticker();
        }
    }
}
