package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.nornezo.aifox.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding class inflates its layout and finds each view it binds. A layout whose custom view
 * parses a hidden (empty) colour string in its constructor can't inflate (README, "Hidden strings"):
 * that stop is reported; any other failure, a missing view first of all, fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // the binding classes in the build (surefire runs in the project's folder)
        String[] names = new File("target/classes/app/binding").list((d, n) -> n.endsWith("Binding.class") || n.endsWith("Binding2.class"));
        assertNotNull(names);
        Arrays.sort(names);
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int inflated = 0;
        for (String name : names) {
            Class<?> cls = Class.forName("app.binding." + name.replace(".class", ""));
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(cls.getSimpleName(), binding.getRoot());
                inflated++;
            } catch (InvocationTargetException e) {
                if (!stoppedByHiddenColour(e.getCause())) {
                    throw new AssertionError(cls.getSimpleName() + ": " + e.getCause(), e.getCause());
                }
                System.out.println("hidden colour string stops " + cls.getSimpleName());
            }
        }
        assertTrue("no binding inflated", inflated > 0);
    }

    private static boolean stoppedByHiddenColour(Throwable t) {
        while (t.getCause() != null) t = t.getCause();
        return t instanceof StringIndexOutOfBoundsException
                && Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getMethodName().equals("parseColor"));
    }
}
