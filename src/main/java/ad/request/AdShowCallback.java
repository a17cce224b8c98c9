package ad.request;

public interface AdShowCallback {
    void onClosed();
    void onFailed(String error);
    void onShown();
}
