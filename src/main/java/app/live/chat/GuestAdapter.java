package app.live.chat;

import android.text.TextUtils;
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

import n.l.a.y0;

public class GuestAdapter extends RecyclerView.e
{

    public UserActionListener listener;
    public int largeAvatarSize;
    public int mediumAvatarSize;
    public int smallAvatarSize;
    public List<UserPojo> users;

    public GuestAdapter(UserActionListener useractionlistener)
    {
        smallAvatarSize = n.h.c.m.r.a.r0.C(120F);
        mediumAvatarSize = n.h.c.m.r.a.r0.C(130F);
        largeAvatarSize = n.h.c.m.r.a.r0.C(165F);
        users = new ArrayList<>();
        listener = useractionlistener;
        o(true);
    }

    @Override
    public int a()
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
    public long b(int i)
    {
        return users.get(i).getUserId().longValue();
    }

    @Override
    public void h(RecyclerView.b0 b0, int i)
    {
        BaseViewHolder2 baseviewholder2 = (BaseViewHolder2)b0;
        if (baseviewholder2 instanceof KickButtonViewHolder)
        {
            int itemCount = a();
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
            kickbuttonviewholder.binding.u(4, userpojo);
            kickbuttonviewholder.binding.f();
            String profileUrl = userpojo.getProfileUrl();
            y0 imagerequest = n.l.a.r0.d().g(TextUtils.isEmpty(profileUrl) ? null : profileUrl);
            imagerequest.g(R.drawable.ic_guest_profile_pic);
            imagerequest.c(R.drawable.ic_guest_profile_pic);
            CircleTransformation circletransformation = new CircleTransformation();
            imagerequest.b.c(circletransformation);
            imagerequest.f(kickbuttonviewholder.binding.avatarImage, null);
            if (i == 0)
            {
                kickbuttonviewholder.binding.badgeImage.setVisibility(8);
            }
            ViewGroup.MarginLayoutParams marginlayoutparams = (RecyclerView.n)kickbuttonviewholder.binding.profileLayout.getLayoutParams();
            marginlayoutparams.height = j;
            marginlayoutparams.width = j;
        }
    }

    @Override
    public RecyclerView.b0 j(ViewGroup viewgroup, int i)
    {
        return new KickButtonViewHolder((UserItemBinding)n.b.b.a.a.I(viewgroup, R.layout.live_image_view, viewgroup, false), listener);
    }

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
            a.b();
        }
    }

}
