package android.support.v4.app;

/** Empty stand-in for the support library's Fragment, named only by Glide 3's overloads. */
public class Fragment {
}
