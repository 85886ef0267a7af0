package com.mileren.datasource;

/**
 * A data source that a space loads its entries from and stores them to.
 */
public interface ManagedDataSource<T>
{
}
