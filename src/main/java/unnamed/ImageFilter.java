package unnamed;

// SKELETON: to be filled in.
public class ImageFilter {
}
