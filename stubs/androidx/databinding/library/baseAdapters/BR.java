// Stand-in for androidx.databinding.library.baseAdapters.BR of the data binding adapters library
// (databinding-adapters), which no registry here serves.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
