/*
 * Turns a list of OperationCity into their names and passes those names to ItemSelectorDialog, so
 * item positions match the input list one to one.
 */
package com.dalnolia.pingche.dialog;

import android.content.Context;

import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.sydefen.bus.driver.dialog.ItemSelectorDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of operation cities by name; click positions index into the city list.
 */
public class ItemLocationSelectorDialog extends ItemSelectorDialog {

    public ItemLocationSelectorDialog(Context context, List<OperationCity> cities) {
        super(context, names(cities));
    }

    /**
     * A null list gives an empty list. A city with a null name still adds an entry, which keeps
     * positions aligned with the cities.
     */
    private static List<String> names(List<OperationCity> cities) {
        List<String> names = new ArrayList<>();
        if (cities != null) {
            for (OperationCity city : cities) {
                names.add(city.name);
            }
        }
        return names;
    }
}
