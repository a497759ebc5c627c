/*
 * Two-level tree for choosing a place: each ListBean is a province holding its cities in subList,
 * and each SubListBean is a city with no children. Ids are strings at both levels, not ints.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 省市列表
 */
public class RegionDTO {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A province: id and name, plus its cities one level down.
     */
    public static class ListBean {

        private String id;
        private String name;
        private List<SubListBean> subList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * A city, the leaf of the tree; it has only an id and a name.
         */
        public static class SubListBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
