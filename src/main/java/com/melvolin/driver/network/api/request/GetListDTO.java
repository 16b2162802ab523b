/*
 * Requests one page of a list by a primitive page number that defaults to 0, with equals and
 * hashCode on it.
 */
package com.melvolin.driver.network.api.request;

public class GetListDTO {
    private int pageNo;

    public int getPageNo() {
        return pageNo;
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof GetListDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetListDTO)) {
            return false;
        }
        GetListDTO getListDTO = (GetListDTO) obj;
        if (!getListDTO.canEqual(this)) {
            return false;
        }
        // Equal exactly when the page numbers match.
        if (getPageNo() == getListDTO.getPageNo()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // There is no null case, so the hash is 59 plus the page: page 3 gives 62.
        return 59 + getPageNo();
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String toString() {
        return "GetListDTO(pageNo=" + getPageNo() + ")";
    }
}
