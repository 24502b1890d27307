package android.support.v4.app;

/** Empty stand-in for the support library's FragmentManager, named only by Glide 3's signatures. */
public class FragmentManager {
}
