package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel;

import java.util.ArrayList;
import java.util.List;

public final class GetShelfContentUseCaseKt {
    // Moves each item with column span 0 back to the start of its row, in front of the
    // single-column items that would otherwise leave that row partly filled.
    public static final List<ShelfListItemModel> rearrangeMultiSpanBrochures(List<? extends ShelfListItemModel> brochureList, int columnCount) {
        // Works on a copy, so the caller's list is never reordered.
        List<ShelfListItemModel> mutableBrochuresList = new ArrayList<>(brochureList);
        int size = mutableBrochuresList.size();
        int j = 0;
        for (int i = 0; i < size; i++) {
            ShelfListItemModel item = mutableBrochuresList.get(i);
            if (item.getColumnSpan() == 0) {
                // Here j counts the single-span items seen since the last row start, and a
                // columnCount of 0 throws ArithmeticException. For example, with columnCount 2 and
                // spans 1,1,1,0, remain is 1, so the item moves from index 3 to 2.
                int remain = j % columnCount;
                if (remain == 0) {
                    j = 0;
                } else {
                    // One remove is always paired with one add, so the size stays equal to the
                    // loop bound.
                    mutableBrochuresList.remove(item);
                    mutableBrochuresList.add(i - remain, item);
                }
            } else {
                j++;
            }
        }
        return mutableBrochuresList;
    }
}
