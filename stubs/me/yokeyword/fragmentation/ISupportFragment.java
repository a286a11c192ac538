// Stand-in for the fragmentation library's ISupportFragment (me.yokeyword:fragmentation), written
// from this project's callers: the type that start(...) takes, with the result codes.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;
}
