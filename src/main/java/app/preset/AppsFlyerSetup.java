package app.preset;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.api.PurchaseClient;
import com.appsflyer.api.Store;
import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.ProductPurchase;
import com.appsflyer.internal.models.SubscriptionPurchase;
import com.appsflyer.internal.models.SubscriptionValidationResult;
import com.appsflyer.internal.models.ValidationFailureData;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.blankj.utilcode.util.Utils;
import com.evmenex.vanix.SuperAd;

import java.util.HashMap;
import java.util.Map;

import app.util.StringDecoder;

public class AppsFlyerSetup {
    public static void initAppsFlyer() {
        AppsFlyerLib.getInstance().init(StringDecoder.decode(new byte[]{}, new byte[]{}), null, Utils.getApp());


        AppsFlyerLib.getInstance().start(Utils.getApp(), null, new AppsFlyerRequestListener() {

            @Override
            public void onError(int i, @NonNull String s) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSuccess() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });

        PurchaseClient.Builder builder = new PurchaseClient.Builder(Utils.getApp(), Store.GOOGLE)

                .logSubscriptions(true)

                .autoLogInApps(true)

                .setSandbox(false)

                .setSubscriptionPurchaseEventDataSource(subsCheckList -> {
                    Map params = new HashMap<>();
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SuperAd.INSTANCE.saveConfigMap(params);
                    return params;
                })

                .setInAppPurchaseEventDataSource(inAppCheckList -> {
                    Map params = new HashMap<>();
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SuperAd.INSTANCE.saveConfigMap(params);
                    return params;
                })

                .setSubscriptionValidationResultListener(new PurchaseClient.SubscriptionPurchaseValidationResultListener() {
                    @Override
                    public void onResponse(@Nullable Map<String, ? extends SubscriptionValidationResult> map) {
                        if (map == null) {
                            return;
                        }
                        map.forEach((validationID, result) -> {
                            if (result.getSuccess()) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                SubscriptionPurchase subscriptionPurchaseSuccess = result.getSubscriptionPurchase();
                                if (subscriptionPurchaseSuccess != null) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    subscriptionPurchaseSuccess.toString();
                                }
                            } else {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                ValidationFailureData validationFailureData = result.getFailureData();
                                if (validationFailureData != null) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    validationFailureData.toString();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull String errorResponseBody, @Nullable Throwable throwable) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                })

                .setInAppValidationResultListener(new PurchaseClient.InAppPurchaseValidationResultListener() {
                    @Override
                    public void onResponse(@Nullable Map<String, ? extends InAppPurchaseValidationResult> map) {
                        if (map == null) {
                            return;
                        }
                        map.forEach((validationID, result) -> {
                            if (result.getSuccess()) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                ProductPurchase productPurchaseSuccess = result.getProductPurchase();
                                if (productPurchaseSuccess != null) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    productPurchaseSuccess.toString();
                                }
                            } else {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                ValidationFailureData validationFailureData = result.getFailureData();
                                if (validationFailureData != null) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    validationFailureData.toString();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull String errorResponseBody, @Nullable Throwable throwable) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                });


        PurchaseClient purchaseClient = builder.build();

        purchaseClient.startObservingTransactions();
    }

    public static final String devKey = StringDecoder.decode(new byte[]{}, new byte[]{});

}
