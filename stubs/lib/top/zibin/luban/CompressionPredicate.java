// Stand-in for Luban (top.zibin): which files to compress.
package top.zibin.luban;

/** True for a path that should be compressed. */
public interface CompressionPredicate {
    boolean apply(String path);
}
