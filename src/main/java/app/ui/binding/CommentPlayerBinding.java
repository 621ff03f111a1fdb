/*
 * Binds an audio-comment screen to an AudioCommentViewModel, a Flag presenter and an ActionItem
 * view state, keeping the views in step with twelve of the view model's LiveData fields and with
 * an included player layout binding. Each observed object has a local field id; onFieldChange
 * turns a change into the dirty bit 1 << id, while the three variable setters set bits 0x2000,
 * 0x4000 and 0x8000, and each path asks for a rebind. executeBindings takes and clears the dirty
 * bits under the object lock and re-reads only the LiveData whose masks match. It derives booleans
 * and resources from those values, pushes them into the views, then runs the two contained
 * bindings. Click and text callbacks are built once in the constructor with fixed source ids and
 * act on whatever view model or view state is current when they fire.
 */
package app.ui.binding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.audio.AudioCommentViewModel;
import app.comment.audio.PlaybackPositionConsumer;
import app.comment.audio.PlayerCompletionListener;
import app.comment.audio.RecordButtonState;
import app.live.handler.ClickHandler;
import app.live.handler.ClickListener;
import app.live.handler.ItemAction;
import app.live.handler.ItemHolder;
import app.live.handler.ItemSource;
import app.live.handler.ItemWrapper;
import app.storage.Flag;
import app.comments2.ActionItem;
import app.util.ImageBindingAdapters;

import com.commit451.teleprinter.Teleprinter;
import com.velverex.creator.R;
import com.velverex.creator.common.helper.StickerKeyboard;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Generated-style binding whose view fields come from CreatePostBinding. The interfaces let the
 * callback objects built from this report clicks by source id (handleClick), text edits
 * (_internalCallbackOnTextChanged) and item actions (_internalCallbackOnItemClick) back into this
 * class.
 */
public class CommentPlayerBinding extends CreatePostBinding implements ClickHandler, ItemHolder, ItemSource {
    /**
     * Describes the 33 binding slots the layout is split into; slot 8 hosts the two included
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(33);
    /**
     * Views that have an id but no bound expression, keyed by view id and mapped to slots 18 to
     * 32, so mapBindings can still place them in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout2;
    /**
     * Binding of the included item_network_state layout held in slot 17, which receives the retry
     * action and the presenter state.
     */
    public final ActionBinding networkStateLayout;
    /**
     * Source id 7, attached to addIcon; handleClick sends the comment for it.
     */
    public final View.OnClickListener mCallback7;
    /**
     * Source id 6, installed as the text watcher on bodyInput so each edit reaches
     * _internalCallbackOnTextChanged.
     */
    public final ItemWrapper mCallback6;
    public final View.OnClickListener mCallback5;
    /**
     * Source id 4, handed to networkStateLayout as its action item.
     */
    public final ActionItem mCallback4;
    /**
     * Source id 3, attached to errorText; handleClick sends the comment for it as well.
     */
    public final View.OnClickListener mCallback3;
    /**
     * Source id 2, attached to privateToggle; it starts or pauses playback of the recorded audio.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Source id 1, attached to closeIcon; it discards the recording.
     */
    public final View.OnClickListener mCallback1;

    static {
        // player_layout lands in slot 16 and item_network_state in slot 17, which is why the
        // private constructor casts those slots to PlaybackBinding and ActionBinding.
        sIncludes.setIncludes(8, new String[]{"player_layout", "item_network_state"}, new int[]{16, 17},
                new int[]{R.layout.player_layout, R.layout.item_network_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boarderStartComment, 18);
        sViewsWithIds.put(R.id.poll_layout, 19);
        sViewsWithIds.put(R.id.poll, 20);
        sViewsWithIds.put(R.id.container, 21);
        sViewsWithIds.put(R.id.bar, 22);
        sViewsWithIds.put(R.id.textQuiz, 23);
        sViewsWithIds.put(R.id.totalResponse, 24);
        sViewsWithIds.put(R.id.commentStartTv, 25);
        sViewsWithIds.put(R.id.commentsRecyclerView, 26);
        sViewsWithIds.put(R.id.emptyViewImage, 27);
        sViewsWithIds.put(R.id.emptyText, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.back_button, 30);
        sViewsWithIds.put(R.id.content_title, 31);
        sViewsWithIds.put(R.id.content_three_dots, 32);
    }

    /**
     * mapBindings walks the inflated view tree and fills an array of 33 slots, using the include
     * and id tables built in the static block; the private constructor then casts each slot.
     */
    public CommentPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must agree with sIncludes and sViewsWithIds, or a cast fails or the wrong
     * view is bound. The 13 passed to super is the number of local field ids, matching cases 0 to
     * 12 in onFieldChange.
     */
    private CommentPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[2]
            , (ImageView) bindings[30]
            , (ImageView) bindings[22]
            , (View) bindings[18]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (ToggleButton) bindings[5]
            , (ImageView) bindings[11]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[26]
            , (ConstraintLayout) bindings[21]
            , (ImageView) bindings[32]
            , (TextView) bindings[31]
            , (EditText) bindings[12]
            , (TextView) bindings[28]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[27]
            , (RelativeLayout) bindings[10]
            , (PlaybackBinding) bindings[16]
            , (ImageButton) bindings[20]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (StickerKeyboard) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[29]
            , (TextView) bindings[24]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves the views with no
        // binding tag.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.closeIcon.setTag(null);
        this.addIcon.setTag(null);
        this.privateToggle.setTag(null);
        this.emptyIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.bodyInput.setTag(null);
        this.bottomLayout.setTag(null);
        this.overlayLayout.setTag(null);
        // Slot 0 is the outer ConstraintLayout of this layout, kept as its own field.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.networkStateLayout = (ActionBinding) bindings[17];
        // Registering the included bindings as contained ties them to this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.networkStateLayout);
        setContainedBinding(this.toolbar);
        this.sendIcon.setTag(null);
        this.stickerList.setTag(null);
        this.errorText.setTag(null);
        this.stickerKeyboard.setTag(null);
        this.hintText.setTag(null);
        // Tagging the root with this binding lets code that only holds the root view get back to
        // the binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners, indexed by callback source id
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback6 = new ItemWrapper(this, 6);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback4 = new ItemAction(this, 4);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // Runs after all callbacks exist, because the first executeBindings attaches them under
        // the full-invalidation bit 0x10000.
        invalidateAll();
    }

    /**
     * Maps a local field id to its handler. Each handler marks the bit 1 << id only when fieldId
     * is 0, the whole-object change. For example, case 5 sets 0x20 and case 12 sets 0x1000; other
     * ids return false and schedule nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostViewModelStatusMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangePlayerLayout((PlaybackBinding) object, fieldId);
            case 2 :
                return onChangePostViewModelHasComments((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePostViewModelPlaybackDuration((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangePostViewModelAudioFilePath((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangePostViewModelRecordMessage((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePostViewModelCommentText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangePostViewModelStickers((MutableLiveData<?>) object, fieldId);
            case 8 :
                return onChangePostViewModelStickerKeyboardVisible((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangePostViewModelRecordState((MutableLiveData<RecordButtonState>) object, fieldId);
            case 10 :
                return onChangePostViewModelInputEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangePostViewModelPlaybackProgress((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangePostViewModelIsPlaybackEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 under the lock; returning true tells the caller a rebind is needed. The
     * handlers that follow repeat this pattern with their own bit.
     */
    private boolean onChangePostViewModelStatusMessage(MutableLiveData<String> PostViewModelStatusMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The player layout binding owns id 1 and bit 0x2; its own pending bindings are handled when
     * executeBindings runs it as a contained binding.
     */
    private boolean onChangePlayerLayout(PlaybackBinding PlayerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelHasComments(MutableLiveData<Boolean> PostViewModelHasComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelPlaybackDuration(MutableLiveData<Integer> PostViewModelPlaybackDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelAudioFilePath(MutableLiveData<String> PostViewModelAudioFilePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelRecordMessage(MutableLiveData<String> PostViewModelRecordMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelCommentText(MutableLiveData<String> PostViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelStickers(MutableLiveData<?> PostViewModelStickers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelStickerKeyboardVisible(MutableLiveData<Boolean> PostViewModelStickerKeyboardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelRecordState(MutableLiveData<RecordButtonState> PostViewModelRecordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelInputEnabled(MutableLiveData<Boolean> PostViewModelInputEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelPlaybackProgress(MutableLiveData<Integer> PostViewModelPlaybackProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostViewModelIsPlaybackEnabled(MutableLiveData<Boolean> PostViewModelIsPlaybackEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so any earlier pending bits are replaced by 0x10000. Each
     * view-model read in the first block of executeBindings tests that bit, so a full pass
     * re-reads every value and re-attaches the listeners. The included bindings are invalidated
     * too before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        toolbar.invalidateAll();
        networkStateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either included binding still has work; the lock
     * guards only the read of this object's bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (networkStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 6, 5 and 13 select the view state, presenter and view model. Any other id returns false
     * so the caller can tell the variable does not belong to this layout. A wrong object type for
     * a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (6 == variableId) {
                setViewState((ActionItem) variable);
            }
            else if (5 == variableId) {
                setPresenter((Flag) variable);
            }
            else if (13 == variableId) {
                setPostViewModel((AudioCommentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The included bindings get the same owner so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        networkStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view state and marks bit 0x2000. The value is read when networkStateLayout fires
     * its item action, through _internalCallbackOnItemClick.
     */
    @Override
    public void setViewState(ActionItem ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
                mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPresenter(Flag Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
                mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPostViewModel(AudioCommentViewModel PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Builds a value for each view from the snapshot of dirty bits, then applies it only where the
     * matching mask is set. The local dirtyFlags also gains derived bits (0x20000 to 0x400000)
     * that record which branch a value took. Later steps such as the audio-path read and
     * presenterValue use those bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits together means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once so the whole pass uses one consistent presenter and view model.
        Flag presenter = mPresenter;
        AudioCommentViewModel postViewModel = mPostViewModel;
        boolean stickerKeyboardVisible;
        Drawable pauseDrawable;
        boolean isSendState;
        int playbackProgress;
        String recordMessage;
        int playbackDuration;
        boolean isPaused;
        String commentText;
        boolean addIconClickable;
        boolean notPaused;
        boolean hasNoComments;
        boolean errorTextClickable;
        int recordBackgroundRes;
        boolean hasStickers;
        String statusMessage;
        int recordIconRes;
        boolean inputEnabled;
        boolean toggleChecked;
        // 0x1dffd covers the view-model bit, the full-invalidation bit and every LiveData bit that
        // is read here. When none is set, the else branch gives all derived values their defaults.
        if ((dirtyFlags & 0x1dffdL) != 0L) {
            // 0x18001 is full invalidation, a new view model or a statusMessage change. For
            // example, only bit 0x20 (record message) being dirty skips this read.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData<String> postViewModelStatusMessage;
                if (postViewModel != null) {
                    postViewModelStatusMessage = postViewModel.statusMessage;
                } else {
                    postViewModelStatusMessage = null;
                }
                // Points observer id 0 at the current LiveData, or clears it when null, so later
                // changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, postViewModelStatusMessage);
                if (postViewModelStatusMessage != null) {
                    statusMessage = postViewModelStatusMessage.getValue();
                } else {
                    statusMessage = null;
                }
                // value comparison against the uploading text
                addIconClickable = !Objects.equals(statusMessage, this.addIcon.getResources().getString(R.string.uploading_comment));
                // The same test runs against errorText's resources. While the status equals the
                // uploading text, both errorText and addIcon are not clickable. A null status
                // never equals the string, so both stay clickable.
                if (!Objects.equals(statusMessage, this.errorText.getResources().getString(R.string.uploading_comment))) {
                    errorTextClickable = true;
                } else {
                    errorTextClickable = false;
                }
            } else {
                statusMessage = null;
                addIconClickable = false;
                errorTextClickable = false;
            }
            // 0x1c004 adds the presenter bit 0x4000 to the hasComments read, because bottomLayout
            // depends on both values.
            long hasCommentsDirty = dirtyFlags & 0x1c004L;
            if (hasCommentsDirty != 0L) {
                LiveData<Boolean> postViewModelHasComments;
                if (postViewModel != null) {
                    postViewModelHasComments = postViewModel.hasComments;
                } else {
                    postViewModelHasComments = null;
                }
                updateLiveDataRegistration(2, postViewModelHasComments);
                // safeUnbox turns a missing value into false, so a null LiveData or a null value
                // counts as having no comments.
                hasNoComments = !ViewDataBinding.safeUnbox(postViewModelHasComments != null ? postViewModelHasComments.getValue() : null);
                if (hasCommentsDirty != 0L) {
                    if (hasNoComments) {
                        // 0x100000 records "no comments" for the presenterValue test further down;
                        // 0x80000 records the opposite.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                hasNoComments = false;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData<Integer> postViewModelPlaybackDuration;
                if (postViewModel != null) {
                    postViewModelPlaybackDuration = postViewModel.playbackDuration;
                } else {
                    postViewModelPlaybackDuration = null;
                }
                updateLiveDataRegistration(3, postViewModelPlaybackDuration);
                // A missing duration unboxes to 0, so progressBar gets a max of 0.
                playbackDuration = ViewDataBinding.safeUnbox(postViewModelPlaybackDuration != null ? postViewModelPlaybackDuration.getValue() : null);
            } else {
                playbackDuration = 0;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData<String> postViewModelRecordMessage;
                if (postViewModel != null) {
                    // The record message shown in hintText comes from durationText.
                    postViewModelRecordMessage = postViewModel.durationText;
                } else {
                    postViewModelRecordMessage = null;
                }
                updateLiveDataRegistration(5, postViewModelRecordMessage);
                if (postViewModelRecordMessage != null) {
                    recordMessage = postViewModelRecordMessage.getValue();
                } else {
                    recordMessage = null;
                }
            } else {
                recordMessage = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData<String> postViewModelCommentText;
                if (postViewModel != null) {
                    postViewModelCommentText = postViewModel.editText;
                } else {
                    postViewModelCommentText = null;
                }
                updateLiveDataRegistration(6, postViewModelCommentText);
                if (postViewModelCommentText != null) {
                    commentText = postViewModelCommentText.getValue();
                } else {
                    commentText = null;
                }
            } else {
                commentText = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData<? extends List<?>> postViewModelStickers;
                if (postViewModel != null) {
                    postViewModelStickers = postViewModel.stickers;
                } else {
                    postViewModelStickers = null;
                }
                updateLiveDataRegistration(7, postViewModelStickers);
                List<?> stickers;
                if (postViewModelStickers != null) {
                    stickers = postViewModelStickers.getValue();
                } else {
                    stickers = null;
                }
                // A null or empty sticker list gives false, which hides stickerList.
                if ((stickers != null ? stickers.size() : 0) > 0) {
                    hasStickers = true;
                } else {
                    hasStickers = false;
                }
            } else {
                hasStickers = false;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData<Boolean> postViewModelStickerKeyboardVisible;
                if (postViewModel != null) {
                    postViewModelStickerKeyboardVisible = postViewModel.stickerKeyboardVisible;
                } else {
                    postViewModelStickerKeyboardVisible = null;
                }
                updateLiveDataRegistration(8, postViewModelStickerKeyboardVisible);
                stickerKeyboardVisible = ViewDataBinding.safeUnbox(postViewModelStickerKeyboardVisible != null ? postViewModelStickerKeyboardVisible.getValue() : null);
            } else {
                stickerKeyboardVisible = false;
            }
            // 0x18210 includes the audio-path bit 0x10 as well as the record-state bit 0x200. A
            // change to the audio path alone must re-run the send-state test that decides
            // rootLayout and overlayLayout visibility.
            if ((dirtyFlags & 0x18210L) != 0L) {
                LiveData<RecordButtonState> postViewModelRecordState;
                if (postViewModel != null) {
                    postViewModelRecordState = postViewModel.recordState;
                } else {
                    postViewModelRecordState = null;
                }
                updateLiveDataRegistration(9, postViewModelRecordState);
                RecordButtonState recordState;
                if (postViewModelRecordState != null) {
                    recordState = postViewModelRecordState.getValue();
                } else {
                    recordState = null;
                }
                // The inner mask leaves out the audio-path bit. When only the audio path changed,
                // the pause values keep their defaults, but the views that use them are also gated
                // by 0x18200 and are not touched.
                long recordStateDirty = dirtyFlags & 0x18200L;
                if (recordStateDirty != 0L) {
                    RecordButtonState pause = RecordButtonState.PAUSE;
                    if (recordState == pause) {
                        isPaused = true;
                    } else {
                        isPaused = false;
                    }
                    notPaused = recordState != pause;
                    if (recordStateDirty != 0L) {
                        // Records whether the state is PAUSE (0x400000) or not (0x200000) in the
                        // local bits.
                        dirtyFlags |= isPaused ? 4194304L : 2097152L;
                    }
                    if (recordState != null) {
                        // Each RecordButtonState carries its own icon and background resources. A
                        // null state gives 0 for both.
                        recordBackgroundRes = recordState.backgroundRes;
                        recordIconRes = recordState.iconRes;
                    } else {
                        recordIconRes = 0;
                        recordBackgroundRes = 0;
                    }
                    if (isPaused) {
                        // In PAUSE the equalizer drawable is placed at the start of bodyInput; any
                        // other state clears it.
                        pauseDrawable = AppCompatResources.getDrawable(this.bodyInput.getContext(), R.drawable.ic_equalizer);
                    } else {
                        pauseDrawable = null;
                    }
                } else {
                    notPaused = false;
                    recordBackgroundRes = 0;
                    isPaused = false;
                    pauseDrawable = null;
                    recordIconRes = 0;
                }
                // Computed even when only the audio path changed, since visibility below needs it.
                if (recordState == RecordButtonState.SEND) {
                    isSendState = true;
                } else {
                    isSendState = false;
                }
                if ((dirtyFlags & 0x18210L) != 0L) {
                    if (isSendState) {
                        // Bit 0x40000 marks SEND, and only then is the audio path read below.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                isSendState = false;
                notPaused = false;
                recordBackgroundRes = 0;
                isPaused = false;
                pauseDrawable = null;
                recordIconRes = 0;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData<Boolean> postViewModelInputEnabled;
                if (postViewModel != null) {
                    // bodyInput's enabled state comes from canRecord, with a missing value
                    // unboxing to false.
                    postViewModelInputEnabled = postViewModel.canRecord;
                } else {
                    postViewModelInputEnabled = null;
                }
                updateLiveDataRegistration(10, postViewModelInputEnabled);
                inputEnabled = ViewDataBinding.safeUnbox(postViewModelInputEnabled != null ? postViewModelInputEnabled.getValue() : null);
            } else {
                inputEnabled = false;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData<Integer> postViewModelPlaybackProgress;
                if (postViewModel != null) {
                    // progressBar's progress comes from sendCount; a missing value gives 0.
                    postViewModelPlaybackProgress = postViewModel.sendCount;
                } else {
                    postViewModelPlaybackProgress = null;
                }
                updateLiveDataRegistration(11, postViewModelPlaybackProgress);
                playbackProgress = ViewDataBinding.safeUnbox(postViewModelPlaybackProgress != null ? postViewModelPlaybackProgress.getValue() : null);
            } else {
                playbackProgress = 0;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData<Boolean> postViewModelIsPlaybackEnabled;
                if (postViewModel != null) {
                    postViewModelIsPlaybackEnabled = postViewModel.isPlaybackEnabled;
                } else {
                    postViewModelIsPlaybackEnabled = null;
                }
                updateLiveDataRegistration(12, postViewModelIsPlaybackEnabled);
                // The toggle shows the inverse of isPlaybackEnabled. For example, a null value
                // unboxes to false, so the toggle ends up checked.
                toggleChecked = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(postViewModelIsPlaybackEnabled != null ? postViewModelIsPlaybackEnabled.getValue() : null));
            } else {
                toggleChecked = false;
            }
        } else {
            // Defaults for a pass that has only derived or presenter bits; the views gated by the
            // first block's masks are not updated then.
            toggleChecked = false;
            playbackProgress = 0;
            recordIconRes = 0;
            notPaused = false;
            statusMessage = null;
            addIconClickable = false;
            recordBackgroundRes = 0;
            isPaused = false;
            errorTextClickable = false;
            playbackDuration = 0;
            hasNoComments = false;
            stickerKeyboardVisible = false;
            hasStickers = false;
            commentText = null;
            pauseDrawable = null;
            inputEnabled = false;
            isSendState = false;
            recordMessage = null;
        }
        boolean hasAudio;
        // The audio path is read, and observer id 4 re-registered, only in a pass where the record
        // state was found to be SEND. A non-null path means a recording exists.
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData<String> postViewModelAudioFilePath;
            if (postViewModel != null) {
                postViewModelAudioFilePath = postViewModel.audioPath;
            } else {
                postViewModelAudioFilePath = null;
            }
            updateLiveDataRegistration(4, postViewModelAudioFilePath);
            if ((postViewModelAudioFilePath != null ? postViewModelAudioFilePath.getValue() : null) != null) {
                hasAudio = true;
            } else {
                hasAudio = false;
            }
        } else {
            hasAudio = false;
        }
        boolean presenterValue;
        // True only when there are no comments (bit 0x100000) and the presenter exists with a
        // non-zero value.
        if ((dirtyFlags & 0x100000L) != 0L && (presenter != null && presenter.value != 0)) {
            presenterValue = true;
        } else {
            presenterValue = false;
        }
        long sendStateFlags = dirtyFlags & 0x18210L;
        boolean overlayVisible;
        // rootLayout is visible only in SEND with a recorded path, and overlayLayout shows
        // otherwise. For example, SEND with a null path gives hasAudio false, so overlayLayout is
        // visible.
        if (sendStateFlags != 0L) {
            if (!isSendState) {
                hasAudio = false;
            }
            overlayVisible = !hasAudio;
        } else {
            hasAudio = false;
            overlayVisible = false;
        }
        long bottomLayoutFlags = dirtyFlags & 0x1c004L;
        // Parsed as (flags dirty && no comments) ? presenterValue : false, so existing comments
        // always hide bottomLayout.
        boolean bottomLayoutVisible = bottomLayoutFlags != 0L && hasNoComments ? presenterValue : false;
        if (sendStateFlags != 0L) {
            ImageBindingAdapters.setVisible(this.rootLayout, hasAudio);
            ImageBindingAdapters.setVisible(this.overlayLayout, overlayVisible);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            this.progressBar.setMax(playbackDuration);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            this.progressBar.setProgress(playbackProgress);
        }
        // The callback objects are final, so attaching them on full invalidation is enough. The
        // listeners for addIcon, errorText and emptyIcon are set under their own masks, each of
        // which includes 0x10000.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.closeIcon.setOnClickListener(mCallback1);
            this.privateToggle.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.bodyInput, null, mCallback6, null, null);
            this.networkStateLayout.setActionItem(mCallback4);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.addIcon.setFocusable(addIconClickable);
            this.addIcon.setOnClickListener(mCallback7);
            // Clickable is applied after setOnClickListener, because attaching a listener makes a
            // view clickable. Applying it afterwards keeps addIcon disabled while the uploading
            // text is shown.
            this.addIcon.setClickable(addIconClickable);
            this.bodyInput.setHint(statusMessage);
            this.errorText.setFocusable(errorTextClickable);
            this.errorText.setOnClickListener(mCallback3);
            // errorText follows the same order, so its listener does not leave it clickable during
            // an upload.
            this.errorText.setClickable(errorTextClickable);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            // Icon and background follow the record state; in PAUSE, emptyIcon stops taking clicks
            // and sendIcon is shown.
            this.addIcon.setImageResource(recordIconRes);
            this.addIcon.setBackgroundResource(recordBackgroundRes);
            this.emptyIcon.setFocusable(notPaused);
            this.emptyIcon.setOnClickListener(mCallback5);
            this.emptyIcon.setClickable(notPaused);
            TextViewBindingAdapter.setDrawableStart(this.bodyInput, pauseDrawable);
            ImageBindingAdapters.setVisible(this.sendIcon, isPaused);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            CompoundButton toggle = this.privateToggle;
            // Comparing first skips setChecked when the toggle already matches, for example after
            // the user has just tapped it.
            if (toggle.isChecked() != toggleChecked) {
                toggle.setChecked(toggleChecked);
            }
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            this.bodyInput.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            // The data binding text adapter leaves the text alone when it already matches, so text
            // typed and echoed back through the view model does not reset the editor.
            TextViewBindingAdapter.setText(this.bodyInput, commentText);
        }
        if (bottomLayoutFlags != 0L) {
            ImageBindingAdapters.setVisible(this.bottomLayout, bottomLayoutVisible);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            // The presenter reaches the network state layout on a presenter change or a full
            // invalidation.
            this.networkStateLayout.setUiState(presenter);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            ImageBindingAdapters.setVisible(this.stickerList, hasStickers);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            ImageBindingAdapters.setVisible(this.stickerKeyboard, stickerKeyboardVisible);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, recordMessage);
        }
        // The included bindings run after this binding's own views have been updated.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.networkStateLayout);
    }

    /**
     * The view model is read at click time, so a click does nothing while none is set. Ids 4 and 6
     * go through the other callbacks, and unknown ids fall through silently.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        AudioCommentViewModel viewModel = mPostViewModel;
        switch(sourceId) {
            case 1: {
                // reset the recording back to its initial state
                if (viewModel != null) {
                    viewModel.audioPath.setValue(null);
                    viewModel.recordState.setValue(RecordButtonState.RECORD);
                    MutableLiveData<String> statusMessage = viewModel.statusMessage;
                    Activity activity = viewModel.activity;
                    // Restoring the add-comment prompt needs the view model's activity to be
                    // non-null.
                    statusMessage.setValue(activity.getString(R.string.add_comment));
                    viewModel.mediaPlayer.reset();
                }
                break;
            }
            case 2: {
                // toggle playback of the recorded audio
                if (viewModel != null) {
                    // Starting playback publishes the player's duration as the progress max. It
                    // disposes of any previous ticker before creating a new one, so at most one
                    // 100 ms ticker feeds PlaybackPositionConsumer on the main thread. A
                    // completion listener is attached on each start.
                    if (viewModel.mediaPlayer.isPlaying()) {
                        viewModel.mediaPlayer.pause();
                        viewModel.isPlaybackEnabled.setValue(Boolean.FALSE);
                    } else {
                        viewModel.mediaPlayer.start();
                        viewModel.playbackDuration.setValue(viewModel.mediaPlayer.getDuration());
                        viewModel.isPlaybackEnabled.setValue(Boolean.TRUE);
                        if (viewModel.playbackTicker != null) viewModel.playbackTicker.dispose();
                        viewModel.playbackTicker = Flowable.interval(100L, 100L, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io(), false)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new PlaybackPositionConsumer<>(viewModel));
                        viewModel.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(viewModel));
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // Both errorText (id 3) and addIcon (id 7) send the comment.
                    viewModel.sendComment();
                }
                break;
            }
            case 5: {
                // toggle the sticker keyboard and hide the soft keyboard when it opens
                if (viewModel != null) {
                    Object value = viewModel.stickerKeyboardVisible.getValue();
                    // Throws NullPointerException if stickerKeyboardVisible has no value yet, so
                    // it must be set before the sticker button is tapped.
                    Objects.requireNonNull(value);
                    boolean visible = !(Boolean) value;
                    viewModel.stickerKeyboardVisible.setValue(visible);
                    // The soft keyboard is hidden only when the sticker keyboard opens, not when
                    // it closes.
                    if (visible) {
                        Teleprinter teleprinter = viewModel.teleprinter;
                        if (teleprinter != null) {
                            teleprinter.hideKeyboard(0);
                        }
                    }
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.sendComment();
                }
                break;
            }
        }
    }
    /**
     * Forwards each edit's full text to the view model, which may write it back into commentText
     * and so into bodyInput.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        AudioCommentViewModel viewModel = mPostViewModel;
        if (viewModel != null) {
            viewModel.onCommentTextChanged(text);
        }
    }
    /**
     * Runs the current view state's action, doing nothing when none is set.
     */
    public final void _internalCallbackOnItemClick(int callbackArg_0) {
        ActionItem viewState = mViewState;
        if (viewState != null) {
            viewState.onAction();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
