package ad.request;

public interface AdLoadCallback2 {
    void onLoaded();
    void onFailed(String error);
}
