package androidx.databinding.library.baseAdapters;

// Data-binding variable ids of the binding adapters library: it declares no variable of its own.
public class BR {
  public static final int _all = 0;
}
