package app.di.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;

import com.velverex.creator.HostApplication;
import com.velverex.creator.startup.StarterApplication;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core.creator.factory.Navigator;

// The component the app builds at its start makes every view model of the app through its factory.
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class ServiceComponentTest {

    @Test
    @SuppressWarnings("unchecked")
    public void factoryMakesEveryViewModel() {
        ServiceComponent component = (ServiceComponent) StarterApplication.appComponent;
        Navigator factory = component.viewModelFactory();
        Map<Class<?>, ?> viewModels = component.viewModelMap();
        // The number of view models in the map; adding or removing one must change it.
        assertEquals(22, viewModels.size());
        for (Class<?> type : viewModels.keySet()) {
            // The cast is unchecked because the map's keys are Class<?>; the isInstance check
            // below verifies what the factory returns.
            ViewModel viewModel = factory.create((Class<ViewModel>) type);
            assertTrue(type.getName(), type.isInstance(viewModel));
        }
    }
}
