/*
 * Shows one invitee row: the avatar, the name, how long ago they were added, a stage label with
 * its colour, and an icon visible only when the stage is "PUBLISHED" and no message was sent.
 * setVariable sets 0x1 for a new user and invalidateAll sets 0x2. executeBindings clears both,
 * then works out every value and pushes it to the views in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.invitee.model.Invitee;
import app.ui.callback.ContentStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class TimeStatusItemBinding extends ProfileBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        // The two views with no bound expressions are found by id in slots 6 and 7. Slots 1 to 5
        // are the bound views found by their tags.
        sViewsWithIds.put(R.id.cv_user_image, 6);
        sViewsWithIds.put(R.id.tab_divider, 7);
    }

    public TimeStatusItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TimeStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. The slots are passed in the parent's
        // parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (CardView) bindings[6], (CircleImageView) bindings[1], (View) bindings[7],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.bioText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, and the 0x3 mask covers it with the user bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the user variable
        if (4 == variableId) {
            this.user = (Invitee) variable;
            synchronized(this) {
                // 0x1 marks a new user. A null user leaves every value at its default and clears
                // the texts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userStage = null;
        java.lang.String userImageUrl = null;
        Invitee user = this.user;
        java.lang.String userDateAddedTimeAgo = null;
        boolean userNotMessageSent = false;
        boolean userStagePublished = false;
        java.lang.String userName = null;
        boolean userMessageSent = false;
        int iconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // All reads and the time text need a user, so with null they stay null or false.
                if (user != null) {
                    // read user.imageUrl
                    userImageUrl = user.imageUrl;
                    // read user.stage
                    userStage = user.stage;
                    // read user.messageSent
                    userMessageSent = user.isMessageSent;
                    // read user.name
                    userName = user.name;

                    // time passed since user.dateAdded, in its largest fitting unit
                    try {
                        // A new formatter is made on each pass. It reads the date as UTC in a
                        // fixed English locale.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date date = dateFormat.parse(user.dateAdded);
                        // Elapsed time runs from dateAdded to now in milliseconds. A future date
                        // gives a negative value, which falls into the seconds branch.
                        long elapsed = new Date().getTime() - date.getTime();
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        long seconds = unit.toSeconds(elapsed);
                        long minutes = unit.toMinutes(elapsed);
                        long hours = unit.toHours(elapsed);
                        long days = unit.toDays(elapsed);
                        // Picks the largest fitting unit. For example, 90 minutes gives seconds
                        // 5400 and hours 1, so "1 hour ago". 3 days gives "3 d ago", 10 days gives
                        // "1w ago", 45 days gives 45/30 = 1, so "1m ago", and 400 days gives
                        // 400/360 = 1, so "1y ago".
                        if (seconds < 60) {
                            userDateAddedTimeAgo = seconds + " sec ago";
                        } else if (minutes < 60) {
                            userDateAddedTimeAgo = minutes + " min ago";
                        } else if (hours < 24) {
                            userDateAddedTimeAgo = hours + " hour ago";
                        } else if (days >= 7) {
                            if (days > 360) {
                                userDateAddedTimeAgo = String.valueOf(days / 360) + "y ago";
                            } else if (days > 30) {
                                userDateAddedTimeAgo = String.valueOf(days / 30) + "m ago";
                            } else {
                                userDateAddedTimeAgo = String.valueOf(days / 7) + "w ago";
                            }
                        } else {
                            userDateAddedTimeAgo = days + " d ago";
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // On a parse error the time text is null, which clears the view.
                        userDateAddedTimeAgo = null;
                    }
                }

                // read !user.messageSent
                userNotMessageSent = !userMessageSent;
            if((dirtyFlags & 0x3L) != 0) {
                if(userNotMessageSent) {
                        // 0x20 is set only when no message was sent, and it gates the stage check
                        // below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read "PUBLISHED".equals(user.stage)
                userStagePublished = "PUBLISHED".equals(userStage);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Forces false when a message was sent. For example, stage "PUBLISHED" with no
                // message gives VISIBLE, and the same stage with a message sent gives INVISIBLE.
                if (!userNotMessageSent) {
                    userStagePublished = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userStagePublished) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                iconVisibility = userStagePublished ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(iconVisibility);
            ImageBindingAdapters.loadImage(this.avatar, userImageUrl, null, 0.0f, 0.0f, 0.0f, false);
            // By the code, bioText gets the time-ago text and statusText gets the name. nameText
            // receives the stage label below.
            TextViewBindingAdapter.setText(this.bioText, userDateAddedTimeAgo);
            TextViewBindingAdapter.setText(this.statusText, userName);
            TextView statusView = this.nameText;
            try {
                // The label depends on where the stage's constant sits in ContentStatus. The first
                // constant gives the published string, the second the sign-up string, and any
                // later one leaves the text unchanged. A name with no matching constant throws
                // IllegalArgumentException, which is caught, and the text stays as it was.
                int ordinal = ContentStatus.valueOf(userStage).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        statusView.setText(statusView.getContext().getString(R.string.status_sign_up));
                    }
                } else {
                    statusView.setText(statusView.getContext().getString(R.string.status_published));
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            TextView statusColorView = this.nameText;
            try {
                // The colour uses the same ordinal choice as the label, so label and colour stay
                // matched for the first two constants.
                int ordinal = ContentStatus.valueOf(userStage).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        statusColorView.setTextColor(statusColorView.getContext().getResources().getColor(R.color.earn));
                    }
                } else {
                    statusColorView.setTextColor(statusColorView.getContext().getResources().getColor(R.color.green_published));
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
