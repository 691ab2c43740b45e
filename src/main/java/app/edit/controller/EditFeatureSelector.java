/*
 * Handles taps on the edit screen's feature list by keeping at most one row selected in the
 * activity's FeatureAdapter and swapping the feature panel to match. Tapping the selected row
 * clears the selection and hides the panel. Tapping another row moves the selection, redraws both
 * rows and builds that feature's fragment. Filter and transparency panels are seeded from the
 * activity's presenter. AppUtils then places the fragment into the activity.
 */
package app.edit.controller;

import common.utils.AppUtils;

import androidx.fragment.app.Fragment;

import app.base.adapter.ItemAdapter;
import app.base.adapter.OnItemClickListener;
import app.config.Feature;

import com.norsato.heartcrownphotoeditor.ui.edit.EditActivity;
import com.norsato.heartcrownphotoeditor.ui.edit.adapter.FeatureAdapter;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.blur.BlurFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.filter.FilterFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.insta.InstaFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.sticker.StickerFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.TextFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.tools.ToolsFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.transparent.TransparentFragment;

public class EditFeatureSelector implements OnItemClickListener {

    public final EditActivity activity;

    public EditFeatureSelector(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ItemAdapter itemAdapter, int position, Object object) {
        // The clicked object must be a Feature, or this cast throws.
        Feature feature = (Feature) object;

        FeatureAdapter adapter = activity.featureAdapter;

        Fragment fragment = null;
        // The previous selection is captured before it is overwritten, so both the old row and the
        // new row can be redrawn.
        final int selected = adapter.selectedPosition;

        // uncheck selected item if press on it again
        if (selected == position) {
            // A selection of -1 means no row is selected. For example, if row 2 is selected and
            // tapped again, it becomes -1, row 2 is redrawn and the panel is hidden.
            adapter.selectedPosition = -1;
            adapter.notifyItemChanged(selected);

            activity.hideReplaceFragment();
        }
        else {
            boolean replace = false;
            // Inside this branch the positions already differ, so the selection always moves and a
            // fragment is chosen.
            if (position != selected) {
                adapter.selectedPosition = position;
                // Both the old row and the new row are notified, so one loses its highlight and
                // the other gains it. For example, with 2 selected, tapping 4 redraws rows 2 and
                // 4.
                adapter.notifyItemChanged(selected);
                adapter.notifyItemChanged(adapter.selectedPosition);
                replace = true;
            }

            if (replace) {
                // has fragment, go to feature
                activity.bluredView.setEnableTouch(false);
                // The case numbers follow the declaration order of Feature, so reordering that
                // enum changes which panel each row opens.
                switch (feature.ordinal()) {
                    case 0:
                        fragment = InstaFragment.newInstance();
                        break;
                    case 1:
                        fragment = ToolsFragment.newInstance();
                        break;
                    case 2:
                        fragment = new StickerFragment();
                        break;
                    case 3:
                        // The filter panel starts from the presenter's current image path and
                        // intensity. This requires the activity's presenter to be an
                        // EditPresenter.
                        fragment = FilterFragment.newInstance(((EditPresenter) activity.presenter).getImagePath(), ((EditPresenter) activity.presenter).getIntensity());
                        break;
                    case 4:
                        // The transparency panel opens at the presenter's stored transparency,
                        // which defaults to 100.
                        fragment = TransparentFragment.newInstance(((EditPresenter) activity.presenter).getTransparency());
                        break;
                    case 5:
                        activity.bluredView.setEnableTouch(true);
                        fragment = BlurFragment.newInstance();
                        break;
                    case 6:
                        fragment = TextFragment.newInstance();
                        break;
                    default:
                        fragment = null;
                        break;
                }
            }
        }

        // The fragment stays null after a deselect or an unknown ordinal, so no panel is replaced
        // in those cases.
        if (fragment != null) {
            // replace feature fragment
            AppUtils.replaceFragment(activity, fragment);
        }
    }
}
