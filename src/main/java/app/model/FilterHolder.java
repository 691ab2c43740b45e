/*
 * Carries an insta mode. EditPresenterImpl.applyInstaFilter records it and renders according to
 * its ordinal.
 */
package app.model;

import com.norsato.heartcrownphotoeditor.ui.edit.feature.insta.InstaFragment;

public class FilterHolder {
    public InstaFragment.InstaMode filter;

    public FilterHolder(InstaFragment.InstaMode filter) {
        this.filter = filter;
    }
}
