package com.quarevel

open class ArrayQueue<T : Any> {

    private var elements: Array<Any?> = arrayOfNulls(16)

    private var head = 0
    private var tail = 0

    fun addLast(element: T) {
        elements[tail] = element
        // Calculate the next tail index
        tail = (tail + 1) and (elements.size - 1)
        // If the tail overflows onto the head, resize the array
        if (tail == head) {
            grow()
        }
    }

    fun removeFirst(): T? {
        if (isEmpty()) return null
        val element = elements[head]
        // Clear the slot reference
        elements[head] = null
        // Move the head forward
        head = (head + 1) and (elements.size - 1)
        return element as T
    }

    fun isEmpty(): Boolean = head == tail

    private fun grow() {
        val oldCapacity = elements.size
        val newCapacity = oldCapacity shl 1
        val newElements = arrayOfNulls<Any>(newCapacity)
        
        // Copy elements from head to the end of the old buffer
        elements.copyInto(
            destination = newElements,
            startIndex = head
        )
        
        // Copy elements from the beginning up to the head
        elements.copyInto(
            destination = newElements,
            destinationOffset = oldCapacity - head,
            endIndex = head
        )
        
        elements = newElements
        head = 0
        tail = oldCapacity
    }
}
