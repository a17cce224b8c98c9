package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.evmenex.vanix.ui.DualFullscreenNativeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ad.request.AdPlacement;

import kotlin.collections.CollectionsKt;

import logging.AdLogger;

import app.util.StringDecoder;

public abstract class FullscreenLauncher {
    public static void showFullscreen(Activity activity, String str, ShowRequest showRequest) {
        String str2 = str;
        AdRegistry.cache.put(str2, showRequest);
        AdLogger.LogChannel interstitialChannel = AdLogger.instance.getInterstitialChannel();
        StringBuilder sb = TextBuilder.concatThree(StringDecoder.decode(new byte[]{}, new byte[]{}), str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Class<?> cls = activity.getClass();
        String simpleName = cls.getSimpleName();
        StringBuilder append = sb.append(simpleName).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringBuilder append2 = append.append(showRequest.flags + 1).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Iterable iterable = showRequest.adUnits;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AdPlacement adPlacement = ((KeyedMetadata) it.next()).metadata;
            arrayList.add(adPlacement != null ? adPlacement.placementId : null);
        }
        interstitialChannel.debug(append2.append((List) arrayList).toString());
        try {
            activity.startActivity(new Intent(activity, DualFullscreenNativeActivity.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str2));
        } catch (Exception e) {
            AdLogger.instance.getInterstitialChannel().error(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(str2), e);
            ShowRequest showRequest2 = (ShowRequest) AdRegistry.cache.remove(str2);
            if (showRequest2 != null) {
                AdEventSink adEventSink = showRequest2.context;
                if (adEventSink != null) {
                    String simpleName2 = e.getClass().getSimpleName();
                    ((AdLoadTask) adEventSink).scheduleLaunch(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(simpleName2));
                }
            }
        }
    }
}
