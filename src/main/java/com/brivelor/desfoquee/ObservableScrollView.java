package com.brivelor.desfoquee;

import android.content.Context;
import android.widget.ScrollView;

/**
 * ScrollView type that the screens name when looking up views that their layouts do not hold.
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }
}
