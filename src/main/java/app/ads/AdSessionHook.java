package app.ads;

public interface AdSessionHook {

}
