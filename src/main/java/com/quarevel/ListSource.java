/*
 * Read access to a list of models by position and range, with counts and lookups of a given model
 * and a flag for stable item ids.
 */
package com.quarevel;

import androidx.annotation.NonNull;

import java.util.List;

public interface ListSource {
    @NonNull
    List<?> getAll();

    boolean isEmpty();

    @NonNull
    List<?> getRange(int positionStart, int itemCount);

    boolean hasStableIds();

    int countRange(int positionStart, int itemCount, Object model);

    int indexOf(Object model);

    int countOf(int positionStart, Object model);

    @NonNull List<?> getItems(int position);
}
