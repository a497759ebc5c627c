/*
 * Holds the province list with each province's cities as plain fields filled by setters or a JSON
 * mapper; each item's toString gives its name, so a WheelPicker can show the provinces and then
 * the chosen province's cities directly.
 */
package com.obderix.wangwangprofile.view.dialog;

import java.util.List;

/**
 * Provinces with their cities, as the address picker shows them; built from the server's regions.
 */
public class Province {

    /**
     * May be null until set; WheelPicker.setDataList turns a null list into an empty wheel.
     */
    private List<ProvincesBean> provinces;

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvincesBean> provinces) {
        this.provinces = provinces;
    }

    public static class ProvincesBean {
        private String id;
        private String provinceName;
        /**
         * Cities of this province only; may be null when the source gave none.
         */
        private List<CitysBean> citys;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public List<CitysBean> getCitys() {
            return citys;
        }

        public void setCitys(List<CitysBean> citys) {
            this.citys = citys;
        }

        /**
         * The wheel shows each item by its text.
         */
        @Override
        public String toString() {
            return provinceName;
        }

        /**
         * Nested inside ProvincesBean, so it is referred to as ProvincesBean.CitysBean.
         */
        public static class CitysBean {
            private String id;
            private String citysName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCitysName() {
                return citysName;
            }

            public void setCitysName(String citysName) {
                this.citysName = citysName;
            }

            /**
             * As with the province, the name is what the wheel draws.
             */
            @Override
            public String toString() {
                return citysName;
            }
        }
    }
}
