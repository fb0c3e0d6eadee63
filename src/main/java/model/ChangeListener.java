package model;

import java.util.ArrayList;

import app.complaint.CarClassStore;

/**
 * Callback pair: one for whole-data changes, one for updates over a range.
 */
public interface ChangeListener {
    void onDataChanged(CarClassStore carClassStore, Object obj);

    void onRangeUpdated(ElementPath elementPath, int i, ArrayList arrayList, ElementPath elementPath2);
}
