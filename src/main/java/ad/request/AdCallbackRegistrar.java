package ad.request;

public interface AdCallbackRegistrar {
    void register(ExploreViewHolder adImage);
}
