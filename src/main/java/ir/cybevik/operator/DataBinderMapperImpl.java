/*
 * Data binding mapper that names the androidx base adapters mapper as its only dependency;
 * collectDependencies builds a new one-element list on each call.
 */
package ir.cybevik.operator;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
	static
	{
		new SparseIntArray(0);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies()
	{
		ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
		dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return dependencies;
	}
}
