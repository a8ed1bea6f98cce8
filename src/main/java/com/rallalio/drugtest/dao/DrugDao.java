/*
 * Room access to the Drug table of collected videos. It can insert or replace one video, delete or
 * fetch by id, and list all rows in descending uuid order.
 */
package com.rallalio.drugtest.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rallalio.drugtest.bean.HomeCourseBean;

import java.util.List;

@Dao
public interface DrugDao {

    /**
     * REPLACE overwrites a row that clashes on a key, instead of failing the insert.
     */
    @Insert(onConflict= OnConflictStrategy.REPLACE)
    public void collectVideo(HomeCourseBean.InfoBean.DataBean entity);

    @Query("delete from Drug where id=:id")
    public void unCollectVideoById(int  id);


    @Query("select * from Drug order by uuid DESC")
    List<HomeCourseBean.InfoBean.DataBean> getCollectVideoListByAll();



    @Query("select * from Drug where id=:id")
    HomeCourseBean.InfoBean.DataBean getCollectVideoById(int id);

}
