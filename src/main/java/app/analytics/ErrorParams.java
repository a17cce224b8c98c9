package app.analytics;

import android.text.TextUtils;
import android.util.Pair;

import com.digitalturbine.ignite.authenticator.events.c_2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public abstract class ErrorParams {

    public static Object[] buildEventParams(Throwable e, c_2 code) {
        final List<Pair<String, Object>> params = new ArrayList<>(3);
        params.add(new Pair<>("exception_name", e.getClass().getSimpleName()));
        params.add(new Pair<>("description", e.getMessage()));

        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        final String stackTrace = errors.getBuffer().toString();
        if (!TextUtils.isEmpty(stackTrace)) {
            params.add(new Pair<>("stack_trace", stackTrace));
        }

        if (code != null) {
            params.add(new Pair<>("error_code", code.a()));
        }

        // Flattened as key, value, key, value, ...
        final Object[] paramsObjs = new Object[params.size() * 2];

        int textIndex = 0;
        int textItemIndex = 1;

        for (int i = 0; i < params.size(); i++) {
            Pair<String, Object> param = params.get(i);
            paramsObjs[textIndex] = param.first;
            paramsObjs[textItemIndex] = param.second;

            textIndex += 2;
            textItemIndex += 2;
        }

        return paramsObjs;
    }
}
