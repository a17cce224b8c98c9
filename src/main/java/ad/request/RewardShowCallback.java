package ad.request;

public interface RewardShowCallback extends AdShowCallback {
    void onRewarded();
}
