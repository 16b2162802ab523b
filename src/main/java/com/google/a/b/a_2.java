/*
 * Narrows the collection-returning methods it inherits to lists. The per-key lookup a(K) casts the
 * superclass b(key) result to List, b(Object) routes through it, and c() returns a new List from
 * the abstract factory a(); the remaining overrides only delegate to the superclass.
 */
package com.google.a.b;

import java.util.Collection;
import java.util.List;
import java.util.Map;

abstract class a_2<K, V> extends b_2<K, V> implements m<K, V> {
    protected a_2(Map<K, Collection<V>> map) {
        super(map);
    }

    abstract List<V> a();

    public List<V> a(K key) {
        // The cast is unchecked, so it holds only while every collection stored per key is a List,
        // such as those made by a().
        return (List<V>)super.b(key);
    }

    @Override
    public boolean a(K key, V value) {
        return super.a(key, value);
    }

    @Override
    public Collection b(Object key) {
        return a((K) key);
    }

    @Override
    Collection<V> a(K key, Collection<V> collection) {
        // Calls the three-argument a with the collection cast to List and null as the last
        // argument.
        return a(key, (List<V>) collection, null);
    }

    @Override
    public Map<K, Collection<V>> b() {
        return super.b();
    }

    @Override
    Collection c() {
        return a();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    private static final long serialVersionUID = 6588350623831699109L;
}
