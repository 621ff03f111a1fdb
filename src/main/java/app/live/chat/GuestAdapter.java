/*
 * Shows one round avatar per guest in a RecyclerView and sizes every avatar by how many guests are
 * listed. addUser adds a guest only when no listed user has the same non-null id, then redraws the
 * whole list. Item ids come from user ids, so the list uses stable ids. Each created holder gets
 * the listener passed to the constructor, and the holder uses it for its kick button.
 */
package app.live.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CircleTransformation;
import app.ui.base.BaseViewHolder2;
import app.ui.binding.UserItemBinding;
import com.velverex.creator.R;
import com.velverex.data.model.user.UserPojo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class GuestAdapter extends RecyclerView.Adapter
{

    public UserActionListener listener;
    public int largeAvatarSize;
    public int mediumAvatarSize;
    public int smallAvatarSize;
    public List<UserPojo> users;

    public GuestAdapter(UserActionListener useractionlistener)
    {
        // Sizes are converted from dp to pixels once, at construction, and are picked per bind
        // from the current guest count.
        smallAvatarSize = app.util.ImageBindingAdapters.dpToPx(120F);
        mediumAvatarSize = app.util.ImageBindingAdapters.dpToPx(130F);
        largeAvatarSize = app.util.ImageBindingAdapters.dpToPx(165F);
        users = new ArrayList<>();
        listener = useractionlistener;
        // With stable ids on, getItemId must give each position a distinct id, and here that id is
        // the user id.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount()
    {
        List<UserPojo> list = users;
        if (list == null)
        {
            return 0;
        } else
        {
            return list.size();
        }
    }

    @Override
    public long getItemId(int i)
    {
        // Unboxes the user id, so every listed user needs a non-null id when the list is drawn.
        return users.get(i).getUserId().longValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0, int i)
    {
        BaseViewHolder2 baseviewholder2 = (BaseViewHolder2)b0;
        if (baseviewholder2 instanceof KickButtonViewHolder)
        {
            // Traced: one guest gives 165 dp, two guests give 130 dp, and three or more give 120
            // dp.
            int itemCount = getItemCount();
            int j;
            // fewer guests get bigger avatars
            if (itemCount != 1)
            {
                if (itemCount != 2)
                {
                    j = smallAvatarSize;
                } else
                {
                    j = mediumAvatarSize;
                }
            } else
            {
                j = largeAvatarSize;
            }
            KickButtonViewHolder kickbuttonviewholder = (KickButtonViewHolder)baseviewholder2;
            UserPojo userpojo = users.get(i);
            kickbuttonviewholder.user = userpojo;
            // Pushes the user into the layout and runs the binding at once, so the view shows the
            // new user before the image request starts.
            kickbuttonviewholder.binding.setVariable(4, userpojo);
            kickbuttonviewholder.binding.executePendingBindings();
            String profileUrl = userpojo.getProfileUrl();
            // An empty or null URL is passed as null, so Picasso shows the placeholder without
            // loading anything, and the same drawable covers failed loads.
            RequestCreator imagerequest = Picasso.get().load(TextUtils.isEmpty(profileUrl) ? null : profileUrl);
            imagerequest.placeholder(R.drawable.ic_guest_profile_pic);
            imagerequest.error(R.drawable.ic_guest_profile_pic);
            CircleTransformation circletransformation = new CircleTransformation();
            imagerequest.transform(circletransformation);
            imagerequest.into(kickbuttonviewholder.binding.avatarImage, null);
            // The guest at position 0 gets no kick button.
            if (i == 0)
            {
                kickbuttonviewholder.binding.crossButton.setVisibility(View.GONE);
            }
            // Sets the avatar container to a square of the chosen size through its layout params.
            ViewGroup.MarginLayoutParams marginlayoutparams = (RecyclerView.LayoutParams)kickbuttonviewholder.binding.profileLayout.getLayoutParams();
            marginlayoutparams.height = j;
            marginlayoutparams.width = j;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        return new KickButtonViewHolder((UserItemBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewgroup.getContext()), R.layout.live_image_view, viewgroup, false), listener);
    }

    /**
     * Scans the list in order. A user counts as a duplicate only when both ids are non-null and
     * equal, so a user with a null id is always added. A full notifyDataSetChanged is used because
     * every avatar size depends on the count.
     */
    public void addUser(UserPojo userpojo)
    {
        Iterator<UserPojo> iterator = users.iterator();
        int found;
        while (true)
        {
            if (!iterator.hasNext())
            {
                found = 0;
                break;
            }
            UserPojo existing = iterator.next();
            if (existing.getUserId() != null && userpojo.getUserId() != null && existing.getUserId().equals(userpojo.getUserId()))
            {
                found = 1;
                break;
            }
        }
        if (found == 0)
        {
            users.add(userpojo);
            notifyDataSetChanged();
        }
    }

}
