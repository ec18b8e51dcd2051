/*
 * Bidirectional iterator over the wrapped list whose cursor sits between elements: next returns
 * the element at the cursor and moves right, while previous moves left and returns that element.
 * The size is captured once at construction, so the list's later size changes are not seen.
 */
package orientation;

import com.google.android.gms.internal.location.d_2;
import com.google.android.gms.internal.location.f_2;

import java.util.NoSuchElementException;

import support.IndexMessages;

public final class IndexedListIterator extends f_2 {
    public final d_2 list;
    public int position;
    public final int size;

    /**
     * index may range from 0 to size inclusive; for a list of 3, any of 0 to 3 is accepted, and 3
     * starts at the end with hasNext false. Any other value throws IndexOutOfBoundsException.
     */
    public IndexedListIterator(d_2 list, int index) {
        int size = list.size();
        if (index >= 0 && index <= size) {
            this.size = size;
            this.position = index;
            this.list = list;
            return;
        }
        throw new IndexOutOfBoundsException(IndexMessages.positionIndexMessage(index, size, "index"));
    }

    public final boolean hasNext() {
        return this.position < this.size;
    }

    public final boolean hasPrevious() {
        return this.position > 0;
    }

    public final Object next() {
        if (this.hasNext()) {
            int index = this.position;
            this.position = index + 1;
            return this.list.get(index);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.position;
    }

    public final Object previous() {
        if (this.hasPrevious()) {
            int index = this.position - 1;
            this.position = index;
            return this.list.get(index);
        }
        throw new NoSuchElementException();
    }

    /**
     * At the start, with position 0, this returns -1, meaning there is no previous element.
     */
    public final int previousIndex() {
        return this.position - 1;
    }
}
