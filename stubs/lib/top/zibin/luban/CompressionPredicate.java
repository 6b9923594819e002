// Stand-in for Luban (top.zibin:Luban, not served): which files to compress.
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
