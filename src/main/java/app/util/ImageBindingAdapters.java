package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * UI helpers shared by the binding classes, fragments and activities: visibility, images, dates,
 * toasts, sheets, fragments and links.
 */
public final class ImageBindingAdapters {

    // dates come from the server as UTC "yyyy-MM-dd'T'HH:mm:ss"
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private ImageBindingAdapters() {
    }

    // ---- views ----

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // the spacing is a dimension in pixels; TextView takes it in ems
    public static void setLetterSpacing(TextView view, float spacing) {
        view.setLetterSpacing(spacing / view.getTextSize());
    }

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void showKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---- images ----

    // Loads url (or shows the placeholder when there is none), resized to width x height when given,
    // with rounded corners of cornerRadius.
    public static void loadImage(ImageView view, String url, Drawable placeholder, float cornerRadius,
                                 float width, float height, boolean noFade) {
        if (cornerRadius > 0) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), cornerRadius);
                }
            });
            view.setClipToOutline(true);
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        RequestCreator request = Picasso.get().load(url);
        if (placeholder != null) {
            request.placeholder(placeholder).error(placeholder);
        }
        if (width > 0 || height > 0) {
            request.resize((int) width, (int) height);
        }
        if (noFade) {
            request.noFade();
        }
        request.into(view);
    }

    // avatar of a live chat message or join request
    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null, 0f, 0f, 0f, false);
    }

    // width and height in pixels; 0 keeps the aspect ratio
    public static void loadImage(String url, ImageView view, int placeholderRes, boolean noFade, int width, int height) {
        RequestCreator request = TextUtils.isEmpty(url) ? Picasso.get().load(placeholderRes) : Picasso.get().load(url);
        request.placeholder(placeholderRes).error(placeholderRes).resize(width, height);
        if (noFade) {
            request.noFade();
        }
        request.into(view);
    }

    // widthDimen and heightDimen are dimension resources, null for the image's own size
    public static void loadImageDimen(String url, ImageView view, int placeholderRes, boolean noFade,
                                      Integer widthDimen, Integer heightDimen, Transformation... transformations) {
        RequestCreator request = TextUtils.isEmpty(url) ? Picasso.get().load(placeholderRes) : Picasso.get().load(url);
        request.placeholder(placeholderRes).error(placeholderRes);
        if (widthDimen != null && heightDimen != null) {
            request.resizeDimen(widthDimen, heightDimen);
        }
        for (Transformation transformation : transformations) {
            request.transform(transformation);
        }
        if (noFade) {
            request.noFade();
        }
        request.into(view);
    }

    // warms Picasso's cache so the pop-up shows its image at once
    public static void prefetchImage(String url, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).resize(width, height).fetch();
        }
    }

    // blocking: call off the main thread; null when there is no image
    public static Bitmap getBitmap(Context context, String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Picasso.get().load(url).resize(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }

    // ---- text ----

    public static String getDisplayName(String name, String mobile) {
        return TextUtils.isEmpty(name) ? mobile : name;
    }

    public static boolean containsLink(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).find();
    }

    // server date -> millis, 0 when it cannot be read
    public static long parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0L;
        }
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    // server date -> "5 Mar 21, 06:30 PM" in the device's time zone
    public static String formatDate(String date) {
        long millis = parseDate(date);
        return millis == 0L ? "" : new SimpleDateFormat("d MMM yy, hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    // time passed since millis, in its largest fitting unit
    public static String formatTimeAgo(long millis) {
        long elapsed = System.currentTimeMillis() - millis;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed);
        long hours = TimeUnit.MILLISECONDS.toHours(elapsed);
        long days = TimeUnit.MILLISECONDS.toDays(elapsed);
        if (seconds < 60) {
            return seconds + " sec ago";
        } else if (minutes < 60) {
            return minutes + " min ago";
        } else if (hours < 24) {
            return hours + " hour ago";
        } else if (days < 7) {
            return days + " d ago";
        } else if (days > 360) {
            return days / 360 + "y ago";
        } else if (days > 30) {
            return days / 30 + "m ago";
        }
        return days / 7 + "w ago";
    }

    // ---- messages ----

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    // a small bubble with textRes under anchor, closed with owner
    public static void showTooltip(View anchor, int textRes, Context context, LifecycleOwner owner) {
        TextView text = new TextView(context);
        text.setText(textRes);
        text.setTextColor(Color.WHITE);
        int padding = dpToPx(8f);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(dpToPx(4f));
        text.setBackground(background);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    popup.dismiss();
                }
            }
        });
    }

    // ---- sheets, dialogs and fragments ----

    public static void showBottomSheet(FragmentActivity activity, DialogFragment sheet) {
        if (activity != null) {
            sheet.show(activity.getSupportFragmentManager(), sheet.getClass().getSimpleName());
        }
    }

    public static void showDialog(AppCompatActivity activity, DialogFragment dialog, Bundle args, String tag) {
        if (args != null) {
            dialog.setArguments(args);
        }
        dialog.show(activity.getSupportFragmentManager(), tag);
    }

    public static void addFragment(AppCompatActivity activity, Class<? extends Fragment> fragment, String tag, int containerId) {
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment, null, tag).commit();
    }

    public static void replaceFragment(AppCompatActivity activity, Class<? extends Fragment> fragment, Bundle args,
                                       String tag, int containerId, boolean addToBackStack) {
        replaceFragment(activity, fragment, args, tag, containerId, addToBackStack, 0, 0);
    }

    public static void replaceFragment(AppCompatActivity activity, Class<? extends Fragment> fragment, Bundle args,
                                       String tag, int containerId, boolean addToBackStack, int enterAnim, int exitAnim) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(enterAnim, exitAnim);
        transaction.replace(containerId, fragment, args, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public static void removeFragment(AppCompatActivity activity, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commit();
        }
    }

    // ---- permissions ----

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // ---- links ----

    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToast(context, url);
        }
    }

    // a WhatsApp chat with phone, text typed in
    public static void openWhatsApp(Context context, String phone, String text) {
        openUrl(context, "https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(text));
    }
}
