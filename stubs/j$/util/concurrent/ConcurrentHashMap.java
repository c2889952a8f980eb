// Stand-in for the desugared-library ConcurrentHashMap: the JDK's own map under that name.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
