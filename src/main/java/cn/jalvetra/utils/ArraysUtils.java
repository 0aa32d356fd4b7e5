/*
 * Turns each comma-separated string into its own array and returns the arrays in input order,
 * logging each array along the way.
 */
package cn.jalvetra.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArraysUtils {



    /**
     *  数组转化成  二位数组
     * @param strArray 传入的数组
     * @return
     */
    public static List<String[]> getTwoDimensionalArray(String[] strArray){

        List<String[]> type = new ArrayList<>();
        for (int i = 0;i < strArray.length;i++){
            // String.split drops trailing empty pieces, so "a,b" gives [a, b] and "a,," gives [a].
            String[] tempArray = strArray[i].split(",") ;
            LogUtils.w(Arrays.toString(tempArray));
            type.add(tempArray);
        }


        for(String[] str : type){
            LogUtils.d(Arrays.deepToString(str));
        }

        return type ;
    }
}
