package com.quarevel;

public final class EmptyHolder {
}
