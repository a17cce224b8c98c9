package picker.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DateType {
    int TYPE_YEAR = 0;
    int TYPE_MONTH = 1;
    int TYPE_DAY = 2;
    int TYPE_HOUR = 3;
}
