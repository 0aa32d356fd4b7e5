/*
 * Carries one mutable string flag, given at construction and replaceable through setFlag, and
 * prints it quoted in toString.
 */
package cn.jalvetra.bean;

public class OrderFragmentScreen {
    private String flag;

    public OrderFragmentScreen(String flag){
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "OrderFragmentScreen{" +
                "flag='" + flag + '\'' +
                '}';
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
