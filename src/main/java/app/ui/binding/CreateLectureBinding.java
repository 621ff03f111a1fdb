/*
 * Binds the lecture-creation screen to a ContentCreationViewModel. The constructors map the
 * inflated tree into 88 slots. setVariable stores the view model, and executeBindings reads its
 * LiveData and getters to set button strokes, visibilities and input texts. Each LiveData read is
 * registered under a local field id, so a later change reaches onFieldChange, which sets one bit
 * in dirtyFlags. requestRebind then schedules another pass that redoes only the blocks whose masks
 * meet the set bits. Three included-layout bindings are attached as contained bindings and are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentCreationViewModel;
import app.main.creator.media.effect.ContestOption;
import com.velverex.app.model.media.ContentAddRequest;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velverex.creator.R;
import com.velverex.data.model.BackgroundMusic;

import java.util.List;

import app.util.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CreateLectureBinding extends LargeFormBinding {

    /**
     * Describes the included layouts. The 88 matches the slot count given to mapBindings. Each
     * setIncludes entry names the host view's slot, the include tags, the slots the included
     * bindings land in, and their layout resources.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 17 to 87, so mapBindings can find views that carry an id but
     * no binding tag; the private constructor reads those views back out of these slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(88);

        // Host slot 7 receives two included layouts. Their bindings are stored in slots 14 and 15,
        // which the private constructor casts to ContentItemBinding3 and FooterBinding.
        sIncludes.setIncludes(7,
                new String[]{ "poll_quiz_create_layout", "poll_quiz_remove_layout" },
                new int[]{ 14, 15 },
                new int[]{ R.layout.poll_quiz_create_layout, R.layout.poll_quiz_remove_layout });

        // Host slot 12 receives one included layout, whose binding lands in slot 16 and is cast to
        // ContentImageItemBinding in the constructor.
        sIncludes.setIncludes(12,
                new String[]{ "add_content_image_v3"},
                new int[]{16},
                new int[]{R.layout.add_content_image_v3});
    }

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.parent, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.back_button, 19);
        sViewsWithIds.put(R.id.next, 20);

        sViewsWithIds.put(R.id.constraint_parent, 21);
        sViewsWithIds.put(R.id.frame_audio, 22);
        sViewsWithIds.put(R.id.contentSeekbar, 23);

        sViewsWithIds.put(R.id.frame1, 24);
        sViewsWithIds.put(R.id.playContentButton, 25);
        sViewsWithIds.put(R.id.view1, 26);
        sViewsWithIds.put(R.id.undo_change, 27);
        sViewsWithIds.put(R.id.undo_title, 28);
        sViewsWithIds.put(R.id.undo_change_text, 29);

        sViewsWithIds.put(R.id.contentInfoParentLayout, 30);

        sViewsWithIds.put(R.id.content_info_background, 31);
        sViewsWithIds.put(R.id.content_info_tick, 32);
        sViewsWithIds.put(R.id.courseInfoText, 33);
        sViewsWithIds.put(R.id.courseAnchor, 34);
        sViewsWithIds.put(R.id.textTitle, 35);
        sViewsWithIds.put(R.id.divider_1, 36);
        sViewsWithIds.put(R.id.contentTitleErrorText, 37);
        sViewsWithIds.put(R.id.descriptionText, 38);
        sViewsWithIds.put(R.id.divider_2, 39);
        sViewsWithIds.put(R.id.contentDescriptionErrorText, 40);
        sViewsWithIds.put(R.id.newsSourceRecyclerView, 41);
        sViewsWithIds.put(R.id.add_more_source, 42);
        sViewsWithIds.put(R.id.divider_3, 43);

        sViewsWithIds.put(R.id.lectureInfoParentLayout, 44);

        sViewsWithIds.put(R.id.lecture_info_background, 45);
        sViewsWithIds.put(R.id.lecture_info_tick, 46);
        sViewsWithIds.put(R.id.lectureInfoText, 47);
        sViewsWithIds.put(R.id.lectureInfoAnchor, 48);
        sViewsWithIds.put(R.id.lectureInfoParent, 49);
        sViewsWithIds.put(R.id.lectureTextTitle, 50);
        sViewsWithIds.put(R.id.lecture_divider_1, 51);
        sViewsWithIds.put(R.id.lectureTitleErrorText, 52);
        sViewsWithIds.put(R.id.lectureDescriptionText, 53);
        sViewsWithIds.put(R.id.lecture_divider_2, 54);
        sViewsWithIds.put(R.id.lectureDescriptionErrorText, 55);
        sViewsWithIds.put(R.id.uploadAttachment, 56);
        sViewsWithIds.put(R.id.select_attachment_button, 57);
        sViewsWithIds.put(R.id.pdf_info_container, 58);
        sViewsWithIds.put(R.id.pdf_image, 59);
        sViewsWithIds.put(R.id.pdf_title, 60);
        sViewsWithIds.put(R.id.pdf_progress, 61);
        sViewsWithIds.put(R.id.pdf_progress_text, 62);
        sViewsWithIds.put(R.id.delete_pdf, 63);
        sViewsWithIds.put(R.id.pdf_edit, 64);

        sViewsWithIds.put(R.id.organiseAudioParentLayout, 65);
        sViewsWithIds.put(R.id.organiseAudioText, 66);
        sViewsWithIds.put(R.id.anchorUpload, 67);
        sViewsWithIds.put(R.id.organizeAudioParent, 68);
        sViewsWithIds.put(R.id.subCategoryErrorText, 69);
        sViewsWithIds.put(R.id.subCategoriesRecyclerView, 70);
        sViewsWithIds.put(R.id.subInterestsContainer, 71);
        sViewsWithIds.put(R.id.select_your_interests, 72);
        sViewsWithIds.put(R.id.subInterestsRecyclerView, 73);
        sViewsWithIds.put(R.id.improveYourReachParentLayout, 74);
        sViewsWithIds.put(R.id.improveReachText, 75);
        sViewsWithIds.put(R.id.anchor, 76);
        sViewsWithIds.put(R.id.improve_your_reach_parent, 77);
        sViewsWithIds.put(R.id.addLectureCoverImage, 78);
        sViewsWithIds.put(R.id.addLectureImageErrorText, 79);
        sViewsWithIds.put(R.id.templateImagesRecyclerView, 80);
        sViewsWithIds.put(R.id.Tags, 81);
        sViewsWithIds.put(R.id.tagInfo, 82);
        sViewsWithIds.put(R.id.divider, 83);
        sViewsWithIds.put(R.id.tagsErrorText, 84);
        sViewsWithIds.put(R.id.recycler_view_subtags, 85);

        sViewsWithIds.put(R.id.saveAddAnotherLectureButton, 86);

        sViewsWithIds.put(R.id.replaceParent, 87);
    }

    /**
     * Root view, taken from slot 0. Most other view fields come through the superclass constructor
     * instead.
     */
    public final RelativeLayout parentLayout;

    /**
     * Filled from slot 3. It is visible only while the view model's backgroundMusic holds a
     * non-null value.
     */
    public final ImageView headerImage;

    /**
     * Filled from slot 2. It is visible while previewEnabled is not true.
     */
    public final TextView headerText;

    /**
     * Filled from slot 5. It shares headerText's visibility rule.
     */
    public final TextView footerText;

    /**
     * Bit set of pending work, read and cleared under the instance lock. Bits 1 to 256 follow
     * local field ids 0 to 8 (bit = 1 << id), 512 marks a new view model and 1024 a full refresh.
     * Bits 2048 to 65536 are only ever set on the local copy inside executeBindings. The field
     * starts at -1 (every bit set), and the constructor's invalidateAll resets it to 1024.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an 88-entry array, guided by sIncludes and
     * sViewsWithIds, and the result is handed to the private constructor.
     */
    public CreateLectureBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }

    private CreateLectureBinding(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local field count, one for each id 0 to 8 that onFieldChange handles,
        // followed by the views and included bindings cast from their slots. The argument order
        // must match the superclass constructor's parameters.
        super(_bindingComponent, root, 9

                ,(TextInputLayout) bindings[81]

                ,(TextView) bindings[78]

                ,(TextView) bindings[79]

                ,(ImageView) bindings[42]

                ,(ImageView) bindings[76]

                ,(ImageView) bindings[67]

                ,(ImageView) bindings[19]

                ,(MaterialButton) bindings[1]

                , (ConstraintLayout) bindings[21]

                ,(ContentImageItemBinding) bindings[16] // Included layout binding

                ,(TextView) bindings[40]

                ,(View) bindings[31]

                ,(ConstraintLayout) bindings[30]

                ,(ImageView) bindings[32]
                ,(SeekBar) bindings[23]

                ,(TextInputEditText) bindings[8] // Input field
                ,(TextView) bindings[37]
                ,(ImageView) bindings[34]
                ,(ConstraintLayout) bindings[7]

                ,(TextView) bindings[33]
                ,(ImageView) bindings[63]
                ,(TextInputEditText) bindings[9] // Input field
                ,(TextInputLayout) bindings[38]
                ,(View) bindings[83]
                ,(View) bindings[36]
                ,(View) bindings[39]
                ,(View) bindings[43]
                ,(ConstraintLayout) bindings[24]

                ,(FrameLayout) bindings[22]
                ,(TextView) bindings[75]
                ,(ConstraintLayout) bindings[77]
                ,(ConstraintLayout) bindings[74]
                , (TextInputEditText) bindings[11] // Input field
                ,(TextView) bindings[55]
                ,(TextInputLayout) bindings[53]
                ,(View) bindings[51]
                ,(View) bindings[54]
                ,(ImageView) bindings[48]
                ,(View) bindings[45]
                ,(ConstraintLayout) bindings[49]
                ,(ConstraintLayout) bindings[44]
                ,(TextView) bindings[47]

                ,(ImageView) bindings[46]
                ,(TextInputLayout) bindings[50]
                ,(TextInputEditText) bindings[10] // Input field
                ,(TextView) bindings[52]
                ,(LinearLayout) bindings[12]
                ,(RecyclerView) bindings[41]
                ,(TextView) bindings[20]
                ,(ConstraintLayout) bindings[65]
                ,(TextView) bindings[66]
                ,(ConstraintLayout) bindings[68]
                ,(RelativeLayout) bindings[17]
                ,(ImageView) bindings[64]
                ,(ShapeableImageView) bindings[59]
                ,(ConstraintLayout) bindings[58]
                ,(LinearProgressIndicator)bindings[61]
                ,(TextView) bindings[62]
                ,(TextView) bindings[60]
                ,(ImageView) bindings[25]

                , (ContentItemBinding3) bindings[14] // Inner Databinding

                , (FooterBinding) bindings[15] // Inner Databinding

                ,(RecyclerView) bindings[85]
                ,(FrameLayout) bindings[87]
                ,(MaterialButton)bindings[86]
                ,(TextView) bindings[57]
                ,(TextView) bindings[72]
                ,(RecyclerView) bindings[70]
                ,(TextView) bindings[69]
                ,(ConstraintLayout) bindings[71]
                ,(RecyclerView) bindings[73]

                ,(TextInputEditText) bindings[13] // Input field
                ,(ImageView) bindings[82]
                ,(TextView) bindings[84]

                ,(RecyclerView) bindings[80]
                ,(TextInputLayout) bindings[35]
                ,(FrameLayout) bindings[18]
                ,(MaterialButton) bindings[4]
                ,(MaterialButton) bindings[27]
                ,(TextView) bindings[29]
                ,(Group) bindings[6]
                ,(TextView) bindings[28]
                ,(TextView) bindings[56]
                ,(View) bindings[26]
        );

        // Clears the binding tag that inflation put on this view, now that the binding holds a
        // direct reference to it.
        this.primaryButton.setTag(null);

        // Registers the included binding as a child of this one, so its root is linked back to
        // this binding.
        if (this.viewModelHolder != null) {
            setContainedBinding(viewModelHolder);
        }

        this.inputField.setTag(null);
        this.headerLayout.setTag(null);
        this.secondaryInput.setTag(null);

        this.notesInput.setTag(null);
        this.searchInput.setTag(null);
        this.listContainer.setTag(null);
        // These four views are not superclass parameters. They are therefore read here from slots
        // 0, 2, 3 and 5 into this class's own final fields.
        this.parentLayout = (RelativeLayout) bindings[0];
        this.parentLayout.setTag(null);
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag(null);
        this.headerImage = (ImageView) bindings[3];
        this.headerImage.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);

        if (this.innerBinding != null) {
            setContainedBinding(innerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(footerBinding);
        }

        this.passwordInput.setTag(null);

        this.cancelButton.setTag(null);
        this.groupView.setTag(null);
        // Tags the root with this binding, so the binding can later be found again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Schedules the first full pass. Field initializers such as the text listeners already ran
        // right after the super call, so they exist by then.
        invalidateAll();
    }

    /**
     * Accepts only variable id 13, the view model. It sets bit 512 so every view-model block in
     * executeBindings reruns, notifies property 13 and schedules a rebind. Any other id returns
     * false, telling the caller this binding does not know that variable.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {

        boolean returnValue = true;

        if (13 == variableId) {

            dataSource = (ContentCreationViewModel) variable;

            synchronized (this) {

                this.dirtyFlags |= 512L;
            }

            notifyPropertyChanged(13);

            requestRebind();

        } else {

            returnValue = false;
        }

        return returnValue;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0L;

        // Snapshots the pending bits and clears them under the lock. A change arriving while this
        // pass runs sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so every block below works with the same view model even if setVariable
        // replaces it mid-pass.
        final ContentCreationViewModel dataSource = this.dataSource;

        boolean bgMusicExists = false;
        boolean groupVisible = false;
        boolean enabled = false;
        boolean previewDisabled = false;

        float primaryButtonStroke = 0.0F;
        float cancelButtonStroke = 0.0F;

        String pdf = null;
        String courseTitleValue = null;
        String courseDescriptionValue = null;
        String title = null;
        String description = null;

        // <editor-fold defaultstate="collapsed" desc="first part">

        if ((dirtyFlags & 1907L) != 0L) {

            //region Extract Values
            if ((dirtyFlags & 1537L) != 0L) {

                // The enclosing test uses 1907, the union of every mask below (1024, 512, 256, 64,
                // 32, 16, 2, 1). This block's mask, 1537, is 1024 | 512 | 1, so it runs on a full
                // refresh, a new view model or a backgroundMusic change.
                LiveData<BackgroundMusic> backgroundMusic = null;

                if (dataSource != null) {

                    backgroundMusic = dataSource.backgroundMusic;
                }

                // Registers the LiveData under local field id 0, so its changes reach
                // onFieldChange case 0. Passing null drops any earlier registration when there is
                // no view model.
                updateLiveDataRegistration(0, backgroundMusic);

                if (backgroundMusic != null) {

                    // Only presence matters here: any non-null BackgroundMusic counts, and its
                    // contents are not read.
                    bgMusicExists = backgroundMusic.getValue() != null;
                }

                if ((dirtyFlags & 1537L) != 0L) {

                    // Records the branch taken in the local copy only: 65536 when music is
                    // present, 32768 when it is absent.
                    dirtyFlags |= bgMusicExists ? 65536L : 32768L;
                }

                // Picks the 1dp stroke when music is set and the no-size dimension otherwise.
                // getDimension returns pixels as a float.
                Resources resources = this.primaryButton.getResources();

                if (bgMusicExists) {

                    primaryButtonStroke = resources.getDimension(R.dimen.dimen_1dp_exact);

                } else {

                    primaryButtonStroke = resources.getDimension(R.dimen.dimension_none);
                }
            }
            // 1538 = 1536 | 2, so this block also reruns when courseTitle (field id 1) changes.
            if ((dirtyFlags & 1538L) != 0L) {

                LiveData<String> courseTitle = null;

                if (dataSource != null) {

                    courseTitle = dataSource.courseTitle;
                }

                updateLiveDataRegistration(1, courseTitle);

                if (courseTitle != null) {

                    courseTitleValue = courseTitle.getValue();
                }
            }
            // Mask 1536 alone. Title and description come from plain getters, not LiveData, so
            // they are re-read only on a full refresh or a new view model, never when their values
            // change.
            if ((dirtyFlags & 1536L) != 0L) {

                if (dataSource != null) {

                    title = dataSource.getTitle();
                    description = dataSource.getDescription();
                }
            }

            // 1792 = 1536 | 256, the previewEnabled bit (field id 8). The item count is read here
            // as well, but no bit in onFieldChange tracks the list itself.
            if ((dirtyFlags & 1792L) != 0L) {

                int size = 0;
                LiveData<Boolean> previewEnabled = null;

                if (dataSource != null) {

                    final List<ContentAddRequest> items = dataSource.getItems();

                    previewEnabled = dataSource.previewEnabled;

                    if (items != null) {

                        size = items.size();
                    }
                }

                // Registered under id 8, which matches bit 256 in onFieldChange.
                updateLiveDataRegistration(8, previewEnabled);

                Boolean previewValue = null;

                if (previewEnabled != null) {

                    previewValue = previewEnabled.getValue();
                }

                // True only for two or more items. With zero or one item the group stays hidden
                // whatever the preview state.
                groupVisible = size > 1;

                // safeUnbox turns a null value into false, so an unset previewEnabled counts as
                // preview off.
                boolean isPreviewEnabled = ViewDataBinding.safeUnbox(previewValue);

                if ((dirtyFlags & 1792L) != 0L) {

                    dirtyFlags |= groupVisible ? 4096L : 2048L;
                }

                // enabled briefly holds the inverse of the preview flag. previewDisabled keeps
                // that value, while enabled is narrowed further below by the item count.
                enabled = !isPreviewEnabled;

                previewDisabled = ViewDataBinding.safeUnbox(enabled);
            }

            // 1552 = 1536 | 16, the courseDescription bit (field id 4).
            if ((dirtyFlags & 1552L) != 0L) {

                LiveData<String> courseDescription = null;

                if (dataSource != null) {

                    courseDescription = dataSource.courseDescription;
                }

                updateLiveDataRegistration(4, courseDescription);

                if (courseDescription != null) {

                    courseDescriptionValue = courseDescription.getValue();
                }
            }

            // 1568 = 1536 | 32, the titleInput bit (field id 5). Its value is kept in pdf and
            // later written to passwordInput.
            if ((dirtyFlags & 1568L) != 0L) {

                LiveData<String> titleInputValue = null;

                if (dataSource != null) {

                    titleInputValue = dataSource.titleInput;
                }

                updateLiveDataRegistration(5, titleInputValue);

                if (titleInputValue != null) {

                    pdf = titleInputValue.getValue();
                }
            }

            // 1600 = 1536 | 64, the imageItem bit (field id 6). Whether a value is present decides
            // cancelButton's stroke, mirroring the backgroundMusic block, and marks 16384 or 8192
            // in the local copy.
            if ((dirtyFlags & 1600L) != 0L) {

                LiveData<ContestOption> imageItem = null;
                boolean imageExists = false;

                if (dataSource != null) {

                    imageItem = dataSource.imageItem;
                }

                updateLiveDataRegistration(6, imageItem);

                if (imageItem != null) {

                    imageExists = imageItem.getValue() != null;
                }

                if ((dirtyFlags & 1600L) != 0L) {

                    dirtyFlags |= imageExists ? 16384L : 8192L;
                }

                Resources resources = this.cancelButton.getResources();

                if (imageExists) {

                    cancelButtonStroke = resources.getDimension(R.dimen.dimen_1dp_exact);

                } else {

                    cancelButtonStroke = resources.getDimension(R.dimen.dimension_none);
                }
            }

            //endregion
        }

        //region Use Extracted Values

        // The group is only shown for more than one item
        if ((dirtyFlags & 1792L) == 0L || !groupVisible) {

            // When the 1792 bits are set, enabled ends as groupVisible and not previewEnabled. For
            // example, three items with preview off give true, while three items with preview on,
            // or a single item, give false.
            enabled = false;
        }

        if ((dirtyFlags & 1537L) != 0L) {

            // region Width

            int width = (int) primaryButtonStroke;

            // The cast truncates the pixel size, so a dimension of 2.75 px becomes a 2 px stroke.
            // The header image then follows the same presence test.
            this.primaryButton.setStrokeWidth(width);

            // endregion

            ImageBindingAdapters.setVisible(this.headerImage, bgMusicExists);
        }

        // primaryButton, headerText, footerText and cancelButton share one condition: visible
        // while preview is off. groupView additionally needs two or more items.
        if ((dirtyFlags & 1792L) != 0L) {

            ImageBindingAdapters.setVisible(this.primaryButton, previewDisabled);
            ImageBindingAdapters.setVisible(this.headerText, previewDisabled);
            ImageBindingAdapters.setVisible(this.footerText, previewDisabled);
            ImageBindingAdapters.setVisible(this.cancelButton, previewDisabled);

            ImageBindingAdapters.setVisible(this.groupView, enabled);
        }

        // Written only on a full refresh or a new view model, matching the block that read these
        // values.
        if ((dirtyFlags & 1536L) != 0L) {

            // region Input Values

            TextViewBindingAdapter.setText(this.inputField, title);
            TextViewBindingAdapter.setText(this.secondaryInput, description);

            // endregion
        }

        // Attached only when the full-refresh bit is set, which invalidateAll does. setTextWatcher
        // calls the given InverseBindingListener on each text change, which is how user edits flow
        // back out of these fields.
        if ((dirtyFlags & 1024L) != 0L) {

            // region Listeners

            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, null, null, null, descriptionListener);
            TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, sourceListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, tagListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, pdfListener);

            // endregion
        }

        // notesInput shows courseDescription and reports edits through sourceListener.
        if ((dirtyFlags & 1552L) != 0L) {

            // region Input Values

            TextViewBindingAdapter.setText(this.notesInput, courseDescriptionValue);

            // endregion
        }

        // searchInput shows courseTitle and reports edits through tagListener.
        if ((dirtyFlags & 1538L) != 0L) {

            // region Input Values

            TextViewBindingAdapter.setText(this.searchInput, courseTitleValue);

            // endregion
        }

        // passwordInput shows the titleInput value held in pdf and reports edits through
        // pdfListener.
        if ((dirtyFlags & 1568L) != 0L) {

            // region Input Values

            TextViewBindingAdapter.setText(this.passwordInput, pdf);

            // endregion
        }

        if ((dirtyFlags & 1600L) != 0L) {

            // region Width

            int width = (int) cancelButtonStroke;

            // Same truncation as primaryButton, using the stroke chosen from imageItem.
            this.cancelButton.setStrokeWidth(width);

            // endregion
        }

        //endregion

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="second part">

        //region Databindings

        executeBindingsOn(this.innerBinding);
        // Lets each included binding run its pending work in the same pass, after this binding's
        // own views are updated.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.viewModelHolder);

        //endregion

        // </editor-fold>

    }

    /**
     * Reports pending work if any bit is set here or any of the three included bindings has its
     * own. The lock covers only the read of this binding's bits.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {

               return true;
            }
        }

        if (innerBinding.hasPendingBindings()) {

            return true;
        }

        if (footerBinding.hasPendingBindings()) {

            return true;
        }

        if (viewModelHolder.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    /**
     * Replaces the bits rather than adding to them. 1024 is part of every mask in executeBindings,
     * so the next pass recomputes every view, reattaches the text watchers and re-reads the view
     * model. The included bindings are invalidated too before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 1024L;
        }

        innerBinding.invalidateAll();
        footerBinding.invalidateAll();
        viewModelHolder.invalidateAll();

        requestRebind();
    }

    /**
     * Called when an observed object changes. localFieldId is the id given to
     * updateLiveDataRegistration or assigned to an included binding, and fieldId 0 means the whole
     * object changed. Each handled case ORs 1 << localFieldId into dirtyFlags; for example, id 5
     * (titleInput) sets 32. Returning true makes ViewDataBinding schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0 : {

                androidx.lifecycle.MutableLiveData<BackgroundMusic> backgroundMusic = (androidx.lifecycle.MutableLiveData<BackgroundMusic>) object;

                // Only fieldId 0 is handled; any other field id is ignored and returns false.
                boolean handled = fieldId == 0;

                if (handled) {

                    synchronized (this) {

                        dirtyFlags |= 1L;
                    }
                }

                return handled;
            }

            case 1:{

                androidx.lifecycle.MutableLiveData<String> courseTitle = (androidx.lifecycle.MutableLiveData<String>) object;

                boolean handled = fieldId == 0;

                if (handled) {

                    synchronized (this) {

                        dirtyFlags |= 2L;
                    }
                }

                return handled;
            }

            case 2: {

                ContentItemBinding3 innerBinding = (ContentItemBinding3) object;

                boolean handled = fieldId == 0;

                if (handled) {

                    synchronized (this) {

                        dirtyFlags |= 4L;
                    }
                }

                return handled;
            }

            case 3:{

                ContentImageItemBinding imageBinding = (ContentImageItemBinding) object;

                boolean handled = fieldId == 0;

                if (handled) {

                    synchronized (this) {

                        dirtyFlags |= 8L;
                    }
                }

                return handled;
            }

            case 4:{

                androidx.lifecycle.MutableLiveData<String> courseDescription = (androidx.lifecycle.MutableLiveData<String>) object;

                boolean handled = fieldId == 0;

                if (handled) {

                    synchronized (this) {

                        dirtyFlags |= 16L;
                    }
                }

                return handled;
            }

            case 5:{

                androidx.lifecycle.MutableLiveData<String> titleInput = (androidx.lifecycle.MutableLiveData<String>) object;

                boolean handled = fieldId == 0;

                if (handled) {

                    synchronized (this) {

                        dirtyFlags |= 32L;
                    }
                }

                return handled;
            }

            case 6:{

                androidx.lifecycle.MutableLiveData<ContestOption> imageItem = (androidx.lifecycle.MutableLiveData<ContestOption>) object;

                boolean handled = fieldId == 0;

                if (handled) {

                    synchronized (this) {

                        dirtyFlags |= 64L;
                    }
                }

                return handled;
            }

            case 7:{

                FooterBinding footerBinding = (FooterBinding) object;

                boolean handled = fieldId == 0;

                if (handled) {

                    synchronized (this) {

                        dirtyFlags |= 128L;
                    }
                }

                return handled;
            }

            case 8:{

                androidx.lifecycle.MutableLiveData<Boolean> previewEnabled = (androidx.lifecycle.MutableLiveData<Boolean>) object;

                boolean handled = fieldId == 0;

                if (handled) {

                    synchronized (this) {

                        dirtyFlags |= 256L;
                    }
                }

                return handled;
            }
        }

        // Local field ids outside 0 to 8 are not handled.
        return false;
    }

    /**
     * Passes the owner on to the included bindings, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        this.innerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.viewModelHolder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field initializers run right after the super call, so these listeners exist before the
     * constructor's invalidateAll schedules the pass that attaches them. This one is attached to
     * passwordInput.
     */
    public androidx.databinding.InverseBindingListener pdfListener = new ChannelDescriptionListener(this);

    /**
     * Attached to notesInput, which shows courseDescription.
     */
    public androidx.databinding.InverseBindingListener sourceListener = new DescriptionObserver(this);

    /**
     * Attached to inputField, which shows the view model's title.
     */
    public androidx.databinding.InverseBindingListener titleListener = new SearchTextListener(this);

    /**
     * Attached to secondaryInput, which shows the view model's description.
     */
    public androidx.databinding.InverseBindingListener descriptionListener = new TextInputBinder(this);

    /**
     * Attached to searchInput, which shows courseTitle.
     */
    public androidx.databinding.InverseBindingListener tagListener = new TitleObserver(this);
}
