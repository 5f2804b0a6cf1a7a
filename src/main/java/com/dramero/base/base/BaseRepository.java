package com.dramero.base.base;

/**
 * 数据仓库
 */
public interface BaseRepository {
}
