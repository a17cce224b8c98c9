package app.config2;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import ad.request.Destination;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import com.evmenex.vanix.config.AdConfigParser;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class ConfigLoader {

    @NotNull
    public final Context context;
    @NotNull
    public final Destination source;

    public ConfigLoader(@NotNull Context context, @NotNull Destination source) {
        super();
        this.context = context;
        this.source = source;
    }

    // Reads the configuration text from the source and parses it; any error becomes a failed Result.
    @NotNull
    public final Object loadConfig() {
        try {
            String text;
            Destination source = this.source;
            if (source instanceof Destination.Id) {
                text = ((Destination.Id) source).getId();
            } else if (source instanceof Destination.Url) {
                byte[] decoded = Base64.decode(((Destination.Url) source).getUrl(), 0);
                Charset charset = Charsets.UTF_8;
                text = new String(decoded, charset);
            } else {
                if (!(source instanceof Destination.Index)) {
                    throw new NoWhenBranchMatchedException();
                }

                InputStream inputStream = this.context.getResources().openRawResource(((Destination.Index) source).getIndex());
                Charset charset = Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                BufferedReader reader = new BufferedReader(inputStreamReader, 8192);

                try {
                    text = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    // Close the reader while keeping the read failure as the primary error.
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                CloseableKt.closeFinally(reader, null);
            }

            Object parsed = AdConfigParser.INSTANCE.parseConfig(text);
            ResultKt.throwOnFailure(parsed);
            return (AdConfig) parsed;
        } catch (Throwable e) {
            return ResultKt.createFailure(e);
        }
    }
}
