package wheel;

public interface TextProvider {
    String provideText();
}
