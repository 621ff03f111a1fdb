package com.velverex.creator;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Resources and data binding: every layout the app's binding mapper names inflates through DataBindingUtil into a
// binding with each of its views set.
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws IllegalAccessException {
        // Themed with AppTheme so layouts that use theme attributes can resolve them.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // Problems are collected rather than asserted one by one, so a single run lists every
        // failing layout.
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layout);
            try {
                // The parent supplies the root's layout params, and attachToRoot false keeps the
                // layout's own view as the binding's root.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), false);
                // Walks the generated classes up to ViewDataBinding; that class's own fields are
                // not checked.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        // Final instance fields of view or nested-binding type hold the views a
                        // binding takes from its layout, and a null one is reported.
                        if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                                && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                            field.setAccessible(true);
                            if (field.get(binding) == null) {
                                faults.add(name + ": " + c.getSimpleName() + "." + field.getName() + " not set");
                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
                // An inflation that throws is recorded against this layout, and the loop goes on
                // to the next one.
                faults.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
