// Stand-in for Realm Java's io.realm.RealmList: a plain list held in memory. Java, as the real
// class is, so Kotlin code may add null elements as it may to a Realm list.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... items) {
        for (E item : items) {
            add(item);
        }
    }

    @Override
    public boolean add(E element) {
        return super.add(element);
    }
}
