/*
 * Reflection over R's nested classes lets every resource field print without naming it; the build
 * constants come first on one summary line.
 */
import com.renvalor.app.BuildConfig;
import com.renvalor.app.R;
import java.lang.reflect.Field;

/** Prints the app's build identity, then the id of each resource in R. */
public class About {
  public static void main(String[] args) throws IllegalAccessException {
    System.out.println(BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE
        + ") " + BuildConfig.BUILD_TYPE + ", debug " + BuildConfig.DEBUG);
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // getInt(null) reads the static field, and %08x pads each id to eight hex digits.
        System.out.printf("R.%s.%s = 0x%08x%n", type.getSimpleName(), field.getName(), field.getInt(null));
      }
    }
  }
}
